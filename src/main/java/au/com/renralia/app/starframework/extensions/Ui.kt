/*
 * Adds two shortcuts for text widgets. One registers an after-change callback on an EditText
 * without writing the other two TextWatcher methods. The other sets a TextView from an optional
 * string resource.
 */
package au.com.renralia.app.starframework.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes

fun EditText.afterTextChanged(listener: (Editable) -> Unit) {
  addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable) {
      listener(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      // No op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // No op
    }
  })
}

/**
 * A null id clears the text to an empty string, so no earlier text is left showing.
 */
fun TextView.setTextOrEmpty(@StringRes textId: Int?) {
  if (textId != null) {
    setText(textId)
  } else {
    text = ""
  }
}
