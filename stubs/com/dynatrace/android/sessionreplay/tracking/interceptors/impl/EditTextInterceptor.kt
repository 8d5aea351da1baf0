// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): follows a text field's input (focus gained,
// keystrokes, focus lost) without replacing the app's own listeners.
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import java.util.WeakHashMap

internal class EditTextInterceptor(
    private val maskingValidator: MaskingValidator,
    private val securedViewValidator: SecuredViewValidator,
    /** view, field (hint), name, value, secured, masked */
    private val onCommit: (EditText, String?, String?, String, Boolean, Boolean) -> Unit,
    private val onEndEditing: (EditText, String?, String?, String) -> Unit,
    private val onKeyStocked: (EditText, String) -> Unit,
) : ViewInterceptor<EditText> {

    private val intercepted = WeakHashMap<EditText, Boolean>()

    override fun interceptView(view: EditText) {
        if (intercepted.put(view, true) != null) return
        view.viewTreeObserver.addOnGlobalFocusChangeListener { old, new ->
            if (old === view) onEndEditing(view, field(view), name(view), view.text.toString())
            if (new === view) {
                onCommit(view, field(view), name(view), view.text.toString(),
                    securedViewValidator.validate(view), maskingValidator.validate(view))
            }
        }
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (view.hasFocus() && s != null && count > 0) onKeyStocked(view, s.subSequence(start, start + count).toString())
            }
        })
    }

    private fun field(view: EditText): String? = view.hint?.toString()

    private fun name(view: EditText): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
}
