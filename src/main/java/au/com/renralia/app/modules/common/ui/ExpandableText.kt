/*
 * Shows a body of styled text capped at a given number of lines, with a MORE/LESS toggle that
 * appears only once the text has been seen to overflow that cap. Two remembered flags drive it:
 * the text layout callback sets the overflow flag, which then shows the toggle row, and clicking
 * that row flips the expanded flag that lifts the line cap. When nothing overflows, a spacer takes
 * the toggle row's place.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource

@Composable
fun ExpandableText(body: AnnotatedString, maxLines: Int) {
    // Starts collapsed, so the first layout uses the caller's maxLines, and that layout is what
    // can detect overflow.
    var expanded by remember { mutableStateOf(false) }
    // Only ever set to true, never back to false. Once expanded, the text no longer overflows, yet
    // the toggle must stay visible so the user can collapse it again.
    var hasOverflow by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val textStyle = MaterialTheme.typography.bodyMedium.copy(color = colorResource(R.color.body_text).copy(alpha = 0.8f))
        // animateContentSize smooths the height change when maxLines switches between the cap and
        // Int.MAX_VALUE.
        Text(
            text = body,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.widget_entity_detail_padding_large))
                .padding(end = dimensionResource(R.dimen.content_spacing_medium))
                .animateContentSize(),
            style = textStyle,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = {
                if (it.hasVisualOverflow) hasOverflow = true
            },
        )

        // With maxLines = 3 and a body that lays out to 5 lines, hasVisualOverflow is true on the
        // first layout, so this row appears. A 2-line body never sets the flag and gets the spacer
        // instead.
        if (hasOverflow) {
            // The clip comes before clickable, so the press ripple is bounded by the rounded
            // shape. The outer padding sits outside the touch area and the inner padding sits
            // inside it.
            Row(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.content_spacing_small))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.content_spacing_small)))
                    .clickable {
                        expanded = expanded.not()
                    }
                    .padding(horizontal = dimensionResource(R.dimen.content_spacing_medium_small))
                    .padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ){
                // The label names the action the click will perform: "less" while expanded and
                // "more" while collapsed, both uppercased.
                val labelText = (if (expanded) stringResource(R.string.less) else stringResource(R.string.more)).uppercase()
                AutoSizeText(
                    text = labelText,
                    modifier = Modifier.width(dimensionResource(R.dimen.back_button_width)),
                    style = MaterialTheme.typography.labelMedium.copy(
                        textAlign = TextAlign.Start,
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                    )
                )
                // The arrow mirrors the label. It has no content description because the text
                // beside it already describes the action.
                Icon(
                    painter = painterResource(if (expanded) R.drawable.ic_accordion_arrow_up else R.drawable.ic_accordion_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.content_spacing))
                )
            }
        } else {
            // Keeps vertical spacing below the text when there is no toggle row.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.content_spacing))
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ExpandableTextPreview() {
    StarAppTheme {
    }
}
