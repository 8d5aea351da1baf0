/*
 * Converts a Compose text field's dollar text to an Int, and builds a field value with a single
 * "$" and the cursor at the end.
 */
package au.com.renralia.app.starframework.extensions

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

fun TextFieldValue.budgetToInt(): Int {
    return try {
        text.trimStart('$').toInt()
    } catch (e: Exception) {
        Int.MAX_VALUE
    }
}

fun setValue(value: String = ""): TextFieldValue {
    return TextFieldValue(value.prependOnce("$"), TextRange(value.prependOnce("$").length))
}
