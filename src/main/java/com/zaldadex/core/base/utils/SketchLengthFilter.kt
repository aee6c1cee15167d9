package com.zaldadex.core.base.utils

import android.text.InputFilter

/**
 * Keeps a typed label to MAX_LENGTH characters.
 */
class SketchLengthFilter : InputFilter.LengthFilter(MAX_LENGTH) {
    companion object {
        /**
         * LengthFilter counts chars, so Chinese and Latin letters each count as one.
         */
        const val MAX_LENGTH = 8
    }
}
