/*
 * Shows a centred popup for editing a nickname, with the text box pre-filled from the current
 * name. The record button closes the popup and passes the typed text, wrapped in NamePopOk, to the
 * registered callback.
 */
package com.zaldadex.core.base.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import com.zaldadex.core.R
import com.lxj.xpopup.core.CenterPopupView

//修改昵称
class NamePop(context: Context, private val name: String?) : CenterPopupView(context) {
    private var listener: ((NamePopOk) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.name_pop
    }

    override fun onCreate() {
        super.onCreate()
        val edit = findViewById<EditText>(R.id.edit)
        edit.setText(name)
        findViewById<View>(R.id.record).setOnClickListener {
            dismiss()
            listener?.invoke(NamePopOk(edit.text.toString()))
        }
    }

    /**
     * Must be called before the user taps record, otherwise the typed text is dropped.
     */
    fun getResult(listener: (NamePopOk) -> Unit) {
        this.listener = listener
    }
}
