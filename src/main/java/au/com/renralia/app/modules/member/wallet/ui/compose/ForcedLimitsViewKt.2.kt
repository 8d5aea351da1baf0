package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.extensions.asDollarString
import au.com.renralia.app.starframework.extensions.asInt
import au.com.renralia.app.starframework.extensions.asLong

// Draws one labelled limit row with its divider; values at or above Int.MAX_VALUE show as opted out.
@Composable
private fun ForcedLimitsExisting(
    @StringRes labelRes: Int,
    description: String
) {
    Row(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The colon is appended in code, not in the string resource.
        Text(
            text = "${stringResource(labelRes)}:",
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.content_spacing_tiny))
                .padding(start = dimensionResource(R.dimen.content_spacing_small)),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(R.color.text_gray),
                fontSize = with(TextUnit.Companion) { fromDimensionResource(R.dimen.text_size_caption) }
            )
        )
        // The weight takes all width left after the label, and End alignment pins the amount to
        // the row's right edge.
        Text(
            text = if (description.asLong() < Int.MAX_VALUE) {
                description.asInt().asDollarString()
            } else {
                stringResource(R.string.forced_limits_dialog_opted_out)
            },
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelMedium.copy(
                color = colorResource(R.color.text_gray),
                fontSize = with(TextUnit.Companion) { fromDimensionResource(R.dimen.text_size_caption) },
                textAlign = TextAlign.End
            )
        )
    }

    // The divider is drawn after the Row, so each stacked limit row ends with its own separator.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing)),
        color = colorResource(R.color.separator_color)
    )
}
