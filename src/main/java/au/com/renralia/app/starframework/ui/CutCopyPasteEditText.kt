/*
 * Replaces the built-in paste with the listener's onPaste once a listener is set, and leaves every
 * other menu action to its normal handling.
 */
package au.com.renralia.app.starframework.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * An edit text that hands a paste from its context menu to its listener, which spreads the
 * pasted code over the PIN and OTP boxes.
 */
class CutCopyPasteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    interface OnCutCopyPasteListener {
        fun onPaste()
    }

    private var listener: OnCutCopyPasteListener? = null

    fun setOnCutCopyPasteListener(listener: OnCutCopyPasteListener) {
        this.listener = listener
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The local copy lets the nullable property be smart cast.
        val listener = listener
        if (listener != null && (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)) {
            listener.onPaste()
            // Returning true marks the paste as handled, so the default insert never runs and the
            // listener must read the clipboard itself.
            return true
        }
        return super.onTextContextMenuItem(id)
    }
}
