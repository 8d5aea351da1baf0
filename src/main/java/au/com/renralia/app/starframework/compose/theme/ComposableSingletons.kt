/*
 * Holds two composable sample layouts as lambda values inside internal objects, each a
 * self-contained tree with no parameters and no shared state. The first arranges four StarButton
 * calls in two rows with equal weights so their widths match. The second stacks Text rows showing
 * the typography styles and what htmlText produces from HTML markup. Every button click handler is
 * empty, so nothing here reacts to input.
 */
package au.com.renralia.app.starframework.compose.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R

/** Sample layout of [StarButton] variants in two rows. */
internal object `ComposableSingletons$ThemeKt` {
    /**
     * The outer Column pads by content_spacing and separates its two rows by
     * content_spacing_medium, and each Row puts the same medium gap between its buttons.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_spacing_medium)),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_spacing_medium))) {
                // Weight 1f on both buttons splits the row's width evenly after the gap, so the
                // long literal label gets half the row instead of widening its button.
                StarButton(
                    "Very Long Button Text",
                    Modifier.weight(1f),
                    type = ButtonType.STAR_SECONDARY_BUTTON,
                ) {}
                // Passes a string resource id rather than literal text, and leaves type and
                // enabled at StarButton's defaults.
                StarButton(R.string.button_continue, Modifier.weight(1f)) {}
            }
            Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_spacing_medium))) {
                // Enabled is given as a remembered MutableState set to true, so the same state
                // object survives recomposition instead of being recreated each time.
                StarButton(
                    R.string.cancel,
                    Modifier.weight(1f),
                    type = ButtonType.STAR_SECONDARY_BUTTON,
                    enabled = remember { mutableStateOf(true) },
                ) {}
                StarButton(
                    R.string.button_continue,
                    Modifier.weight(1f),
                    enabled = remember { mutableStateOf(true) },
                ) {}
            }
        }
    }
}

/** Sample of the typography styles and of [htmlText] rendering. */
internal object `ComposableSingletons$TypeKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column {
            // The markup covers headings, inline styles, sup/sub and both list kinds in one block.
            Text(
                htmlText(
                    "<h1>Heading</h1>\n                <b>bold</b><br>\n                <strong>strong</strong><br>\n                <i>italic</i><br>\n                <u>underline</u><br>\n                <a href=\"preview.example\">Link</a><br>\n                <font color=\"red\">Red</font>\n                <p>Paragraph 1 Lorem ipsum dolor sit amet, consectetur adipiscing elit<sup>sup</sup></p><p>Paragraph 2<sub>sub</sub></p>\n                <ul><li>One <a href=\"preview.example\">Lorem ipsum</a> dolor sit amet, consectetur One_adipiscing elit</li><li>Two</li><li>Three</li></ul>\n                <ol><li>Item 1 Lorem ipsum dolor sit amet, consectetur Item_adipiscing elit</li><li>Item 2</li><li>Item 3</li></ol>",
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Each label names a weight, but the weight actually drawn comes from the theme's
            // typography for that style.
            Text("W700 display bold", style = MaterialTheme.typography.displayMedium)
            Text("W600 headline semi_bold", style = MaterialTheme.typography.headlineMedium)
            Text("W500 label medium", style = MaterialTheme.typography.labelMedium)
            Text("W400 title body", style = MaterialTheme.typography.titleMedium)
            Text("W300 body light", style = MaterialTheme.typography.bodyMedium)
            // Passing the same text style to htmlText and to Text lets the leading plain B sit
            // next to the bold text in one style, contrasting the two weights.
            Text(
                htmlText("B<b>B W900 display bold</b>", MaterialTheme.typography.displayMedium),
                style = MaterialTheme.typography.displayMedium,
            )
            Text(
                htmlText("B<b>B W800 headline semi_bold</b>", MaterialTheme.typography.headlineMedium),
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                htmlText("B<b>B W700 label medium</b>", MaterialTheme.typography.labelMedium),
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                htmlText("B<b>B W600 title body</b>", MaterialTheme.typography.titleMedium),
                style = MaterialTheme.typography.titleMedium,
            )
            // Only the markup is passed here, so this row shows htmlText without a style argument.
            Text(
                htmlText("B<b>B W500 body light</b>"),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
