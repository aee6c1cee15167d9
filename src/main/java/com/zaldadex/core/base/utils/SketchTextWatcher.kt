/*
 * Watches a label's text box and shows a toast with the length limit whenever an insertion leaves
 * the text at or above SketchLengthFilter.MAX_LENGTH.
 */
package com.zaldadex.core.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast

/**
 * Tells the user when typing brings the label to SketchLengthFilter's limit.
 */
class SketchTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // count > 0 skips deletions: typing the 8th character shows the toast, but deleting back
        // down to 7 does not.
        if (count > 0 && (s?.length ?: 0) >= SketchLengthFilter.MAX_LENGTH) {
            Toast.makeText(editText.context, "标签最多${SketchLengthFilter.MAX_LENGTH}个字", Toast.LENGTH_SHORT).show()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
