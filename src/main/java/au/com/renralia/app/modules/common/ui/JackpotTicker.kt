package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import java.util.function.UnaryOperator
import kotlinx.coroutines.delay

@Composable
private fun JackpotDigit(value: Char, isDigitalFont: Boolean = true, color: Color = Color.White) {
    Box(
        modifier = Modifier
            .width(
                when {
                    isDigitalFont -> {
                        when {
                            // Characters that are neither '$' nor a digit get the small width.
                            value == '$' -> dimensionResource(id = R.dimen.content_spacing)
                            value.isDigit() -> dimensionResource(id = R.dimen.content_spacing_large)
                            else -> dimensionResource(id = R.dimen.content_spacing_small)
                        }
                    }

                    else -> {
                        when {
                            value == '$' -> dimensionResource(id = R.dimen.content_spacing_medium)
                            value.isDigit() -> dimensionResource(id = R.dimen.content_spacing_medium)
                            else -> dimensionResource(id = R.dimen.content_spacing_small)
                        }
                    }
                },

                ),
        contentAlignment = Alignment.Center
    ) {
        val style = if (isDigitalFont) {
            MaterialTheme.typography.labelMedium.copy(
                fontSize = TextUnit.fromDimensionResource(R.dimen.jackpot_ticker_text_size),
                fontFamily = FontFamily(Font(R.font.digital_7))
            )
        } else {
            MaterialTheme.typography.displayMedium.copy(
                color = color,
                fontSize = TextUnit.fromDimensionResource(R.dimen.header_title)
            )
        }

        val valueStr = value.toString()

        // The background image is drawn only for the digital design, behind the character.
        if (isDigitalFont) {
            Image(
                painter = painterResource(id = R.drawable.ic_jackpots_digital_bg),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier = Modifier.height(dimensionResource(id = R.dimen.jackpot_list_counter_ticker_height))
            )
        }

        AutoSizeText(
            text = valueStr,
            modifier = Modifier,
            style = style
        )
    }
}

@Composable
fun JackpotTicker(
    /**
     * The string of jackpots amount that represents the final value to display.
     * If it doesn't contain any non-zero numbers, then it will be shown instantly.
     * Otherwise, an animation will kick in to transition from the previous value to the current one.
     *
     * @param text
     */
    text: String,

    /**
     * @param previousJackpotValue is used to keep track of what value was shown by this composable previously.
     * If this param is passed, the updates to it will be carried via this object instance.
     */
    previousJackpotValue: MutableState<String>?,

    /**
     * True if should use the digital jackpot font/image design.
     * False if it's the simplified jackpot design.
     */
    isDigitalFont: Boolean = true,

    /**
     * Colour of the simplified design's digits; white suits the jackpot header.
     */
    color: Color = Color.White,
) {
    // There is no key, so the list survives recompositions and the effect's edits stay visible.
    val digits = remember {
        mutableStateListOf<Char>()
    }

    // LaunchedEffect cancels the animation as soon as this composable leaves the composition.
    if (previousJackpotValue != null && previousJackpotValue.value != text) {

        // Text with no digit from 1 to 9, such as all zeros, skips the animation. Writing the
        // value triggers a recomposition that copies text directly.
        if (text.contains(Regex("[1-9]"))) {
            // The key is text, so a change to text while this runs cancels it and starts a new
            // run with the new text. Leaving the composition cancels it before
            // previousJackpotValue is written.
            LaunchedEffect(text) {
                text.also { targetJackpotAmount ->
                    digits.clear()
                    digits.addAll(targetJackpotAmount.toList())

                    // When starting the ticker, every digit starts at zero
                    val replaceDigitsWithZeros =
                        UnaryOperator<Char> { if (it.isDigit()) '0' else it }
                    // Separators and '$' keep their final characters, so only digit cells roll.
                    digits.replaceAll(replaceDigitsWithZeros)
                }

                delay(500)

                // Roll all digits randomly
                for (i in 0..24) {
                    digits.replaceAll {
                        if (it.isDigit())
                            ('0'..'9').random()
                        else
                            it
                    }
                    delay(20)
                }

                // Settle the digits one by one, starting with the last one
                for (i in digits.indices) {
                    itr@ for ((index, character) in digits.withIndex()) {
                        if (!character.isDigit()) {
                            continue@itr
                        }

                        // In pass i, every digit whose index is greater than size - i - 1 takes
                        // its final character. For a size of 6, pass 0 fixes none, pass 1 fixes
                        // index 5, and pass 5 fixes indices 1 to 5. Index 0 gets its final value
                        // from the plain copy below, once previousJackpotValue matches text.
                        val isLastUnchangedDigit = digits.size - i - 1 < index
                        val newDigitValue = if (isLastUnchangedDigit) {
                            text[index]
                        } else {
                            ('0'..'9').random()
                        }

                        digits[index] = newDigitValue
                    }

                    delay(100)
                }

                // This must come after the settle loop. Once it matches text, later recompositions
                // take the plain-copy branch instead of relaunching the animation.
                previousJackpotValue.value = text
            }
        } else {
            previousJackpotValue.value = text
        }
    } else {
        // This runs on every such recomposition, and always when previousJackpotValue is null,
        // which disables the animation.
        digits.clear()
        digits.addAll(text.toList())
    }

    Row(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.content_spacing_xtiny)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        digits.forEach {
            JackpotDigit(it, isDigitalFont, color)
        }
    }
}

@Composable
@Preview
private fun JackpotTickerPreview() {
    StarAppTheme {
        // A null previous value shows "111" with no animation.
        JackpotTicker("111", null)
    }
}

@Composable
fun JackpotTickerView(text: String, modifier: Modifier, previousJackpotValue: MutableState<String>?) {
    Box(
        modifier = modifier
            .offset(y = dimensionResource(id = R.dimen.medium_default_dimen))
            .height(dimensionResource(id = R.dimen.jackpot_list_counter_ticker_height))
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.edit_text_border),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.list_item_padding)),
            )
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.medium_default_dimen))
            )
            .defaultMinSize(minWidth = dimensionResource(R.dimen.wallet_amount_width))
            .padding(horizontal = dimensionResource(id = R.dimen.medium_default_dimen)),
        contentAlignment = Alignment.Center
    ) {
        // This view always uses the simplified design.
        JackpotTicker(
            text = text, previousJackpotValue = previousJackpotValue, isDigitalFont = false, color = Color.Black
        )
    }
}
