// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): secured input, which the replay always masks.
package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

class SecuredViewValidator : Validation<View> {
    /** A text field for a password, by its input type or by its hidden text. */
    override fun validate(subject: View): Boolean {
        if (subject !is TextView) return false
        val variation = subject.inputType and InputType.TYPE_MASK_VARIATION
        val passwordType = when (subject.inputType and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_TEXT -> variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            InputType.TYPE_CLASS_NUMBER -> variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else -> false
        }
        return passwordType || subject.transformationMethod is PasswordTransformationMethod
    }
}
