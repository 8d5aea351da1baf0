/*
 * Holds one composable lambda that lays out two bordered boxes of the same size in a white, padded
 * column. The first box holds AutoSizeText and the second a plain Text. Both get the same label,
 * the same labelMedium style, centred alignment and a font size read from the dialog_title
 * dimension. Because everything else matches, any visible difference between the two boxes comes
 * from AutoSizeText alone.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource

internal object ComposableSingletonsAutoResizedTextKt {
    // Shows AutoSizeText and a plain Text side by side in boxes of the same size.
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(dimensionResource(R.dimen.content_spacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Width and height both come from dimension resources, so the room the text gets
            // depends on those values. contentAlignment centres the text inside the one-dp black
            // border.
            Box(
                modifier = Modifier
                    .size(
                        width = dimensionResource(R.dimen.content_spacing_xl),
                        height = dimensionResource(R.dimen.content_spacing_extra_large)
                    )
                    .border(1.dp, Color.Black),
                contentAlignment = Alignment.Center
            ) {
                // Its starting font size matches the plain Text below, since both copy the same
                // style with the same fontSize. What it does with that size is decided inside
                // AutoSizeText, not here.
                AutoSizeText(
                    text = stringResource(R.string.button_continue),
                    modifier = Modifier,
                    style = MaterialTheme.typography.labelMedium.copy(
                        textAlign = TextAlign.Center,
                        fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_title)
                    )
                )
            }
            // Top padding comes before size in the modifier chain, so the gap sits outside the
            // bordered area. The box therefore keeps exactly the same inner size as the first one.
            Box(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.content_spacing),
                    )
                    .size(
                        width = dimensionResource(R.dimen.content_spacing_xl),
                        height = dimensionResource(R.dimen.content_spacing_extra_large)
                    )
                    .border(1.dp, Color.Black),
                contentAlignment = Alignment.Center
            ) {
                // This Text acts as the baseline for the comparison. If either copy's string or
                // style changes, the other must change too, or the two boxes stop being like for
                // like.
                Text(
                    text = stringResource(R.string.button_continue),
                    modifier = Modifier,
                    style = MaterialTheme.typography.labelMedium.copy(
                        textAlign = TextAlign.Center,
                        fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_title)
                    )
                )
            }
        }
    }
}
