/*
 * Renders a single-line numeric entry field that filters each edit before storing it in the
 * caller's MutableState<TextFieldValue>. An edit is cut to its first run of digits, with at most
 * one point and two decimals when allowDecimals is true, and one leading zero is dropped. The
 * result is then handled in one of three ways: it is stored with the cursor moved back, accepted
 * as typed when it is within the limit, or ignored. After every edit, onValueChange receives
 * whatever text the state holds.
 */
package au.com.renralia.app.starframework.views.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.starframework.extensions.containsNonZeroNumbers
import au.com.renralia.app.starframework.views.CurrencyCentsTransformation

import java.util.regex.Pattern

@Composable
fun CurrencyTextField(
    textFieldValueState: MutableState<TextFieldValue>,
    onValueChange:((String) -> Unit)?,
    disabled: Boolean,
    maxValue: Int,
    allowDecimals: Boolean = true,
) =
    CompositionLocalProvider(LocalTextToolbar provides TextToolbarDisabled) {
        // Providing TextToolbarDisabled through LocalTextToolbar means no copy, paste or cut menu
        // is shown for this field.
        TextField(
            value = textFieldValueState.value,
            onValueChange = {

                // validate textField.  Remove non-numerical values
                val pattern = if(allowDecimals) Pattern.compile("\\d+\\.?\\d{0,2}") else Pattern.compile("\\d+")

                val m = pattern.matcher(it.text)
                var filtered = if(m.find()) m.group() else ""

                // remove the leading zero
                val regex = Regex("^0\\d+")
                if(regex.matches(filtered)){
                    // Only one character is removed, and only when the whole string is a zero
                    // followed by digits: "007" becomes "07", while "0.5" is left as it is.
                    filtered = filtered.substring(1)
                }

                if(it.text.length != filtered.length){  // user entered non-numerical value OR double decimal place
                    // Filtered is a substring of the input, so equal lengths mean the text was
                    // already valid. The cursor goes one place before the old selection start,
                    // clamped at 0. For example, typing "12a" with the cursor at 3 stores "12"
                    // with the cursor at 2.
                    val charIndex = (it.selection.start-1).let {inner ->
                        if(inner < 0) 0 else inner
                    }
                    textFieldValueState.value = TextFieldValue(filtered, selection = TextRange(charIndex))
                }else {
                    // Text that containsNonZeroNumbers rejects is treated as 0.00 rather than
                    // parsed.
                    val filteredDouble =
                        if (filtered.containsNonZeroNumbers()) filtered.toDouble() else 0.00
                    // The limit is maxValue * 10 + 9, so with maxValue 100, "1009" is stored and
                    // "1010" is not. A rejected edit keeps the previous value, which onValueChange
                    // then receives again.
                    if (filteredDouble <= (maxValue * 10) + 9) {

                        textFieldValueState.value = it
                    }
                }

                onValueChange?.invoke(textFieldValueState.value.text)
            },
            modifier = Modifier
                .fillMaxSize()
                .id("CurrencyTextField"),
            enabled = !disabled,
            readOnly = false,
            textStyle = MaterialTheme.typography.titleMedium,
            placeholder = {Text(text = "0.00")},
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            visualTransformation = CurrencyCentsTransformation(),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = Color.Black,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            )
        )
    }
