/*
 * Draws text on one unwrapped line and shrinks its font until it fits the space the modifier gives
 * it. Each layout pass that reports visual overflow lowers the font size in state by ten percent,
 * and that change starts a new layout. Drawing is held back until a pass fits. The String overload
 * wraps its text in an AnnotatedString and delegates to the main overload.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme

/**
 * state holds the current font size and starts at style.fontSize. A caller may pass its own state
 * to keep the reduced size outside this composable.
 */
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    state: MutableState<TextUnit> = remember { mutableStateOf(style.fontSize) }
) {
    val readyToDraw: MutableState<Boolean> = remember { mutableStateOf(false) }
    StarAppTheme {
        Text(
            text = text,
            modifier = modifier.drawWithContent {
                if (readyToDraw.value) {
                    drawContent()
                }
            },
            softWrap = false,
            maxLines = 1,
            style = style.copy(fontSize = state.value),
            onTextLayout = { textLayoutResult ->
                // Shrink the font until the text fits, only then draw it
                if (textLayoutResult.hasVisualOverflow) {
                    // For example, 20sp becomes 18sp, then 16.2sp, and the shrinking continues
                    // until hasVisualOverflow is false.
                    state.value *= 0.9
                } else {
                    // Nothing here sets readyToDraw back to false, so once the text has fitted,
                    // later layouts draw straight away.
                    readyToDraw.value = true
                }
            }
        )
    }
}

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    state: MutableState<TextUnit> = remember { mutableStateOf(style.fontSize) }
) =
    AutoSizeText(
        text = AnnotatedString(text),
        modifier = modifier,
        style = style,
        state = state
    )

@Preview
@Composable
private fun AutoSizeTextPreview() {
    StarAppTheme {
        // The preview reads the border_width string resource as an integer and uses it in dp for
        // both width and height.
        AutoSizeText(
            text = "Test string is here",
            modifier = Modifier
                .width(stringResource(R.string.border_width).toInt().dp)
                .height(
                    stringResource(R.string.border_width)
                        .toInt()
                        .dp
                ),
            style = MaterialTheme.typography.headlineMedium.copy(
                color = MaterialTheme.colorScheme.background
            )
        )
    }
}
