/*
 * Compose visual transformation that shows the first number in the field as a dollar amount with
 * grouping commas and keeps a trailing dot or zeros the user typed. It maps cursor offsets by
 * treating each digit or dot in the output as one input character.
 */
package au.com.renralia.app.starframework.views

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat
import java.util.regex.Pattern

class CurrencyCentsTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // At most two decimals are taken, text around the first match is dropped, and no match
        // gives empty output.
        val matcher = Pattern.compile("\\d+\\.?\\d{0,2}").matcher(text.text)
        val balanceString = if (matcher.find()) matcher.group() else ""
        var formattedString: String
        if (balanceString.isNotEmpty()) {
            var newBalanceString = DecimalFormat("\$#,##0.##").format(balanceString.toDouble())
            // DecimalFormat drops a trailing dot or zeros, so they are added back: "12." formats
            // to "$12" and becomes "$12.", and "12.00" becomes "$12.00".
            val trailingDotMatcher = Pattern.compile("\\.$|\\.0$|\\.00$").matcher(balanceString)
            val trailingDot = if (trailingDotMatcher.find()) trailingDotMatcher.group() else ""
            newBalanceString += trailingDot
            val dotOneMatch =
                Pattern.compile("\\.[1-9]0$").matcher(balanceString).find() // check if there is .10, .20 etc decimal value
            if (dotOneMatch) { // .10, .20 etc decimal value
                newBalanceString += "0"
            }
            formattedString = newBalanceString
        } else {
            formattedString = ""
        }
        val newText = formattedString
        val currencyOffsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                var count = 0
                // Starts just after the dollar sign, so offset 0 maps to 1; for "1234" shown as
                // "$1,234", offset 2 reaches the second digit at index 3 and returns 4.
                var transformedOffset = 1
                for (i in newText.indices) {
                    if (Character.isDigit(newText[i]) || newText[i] == '.') {
                        count++
                        if (count == offset) {
                            transformedOffset = i + 1
                            break
                        }
                    }
                }
                return if (transformedOffset < 0 || transformedOffset > newText.length) newText.length else transformedOffset
            }

            override fun transformedToOriginal(offset: Int): Int {
                var count = 0
                // For offset 4 of "$1,234", the prefix "$1,2" holds two digits, so the original
                // offset is 2.
                val sub =
                    newText.take(offset) // first offset characters of the transformed text
                for (i in sub.indices) {
                    if (Character.isDigit(sub[i]) || sub[i] == '.') {
                        count++
                    }
                }
                if (count < 0 || count > text.length) {
                    count = text.length
                }
                return count
            }
        }
        return TransformedText(AnnotatedString(newText), currencyOffsetMapping)
    }
}
