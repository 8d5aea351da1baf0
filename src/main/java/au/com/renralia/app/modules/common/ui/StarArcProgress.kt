/*
 * Draws a points meter: a white 230-degree arc track, a primary-coloured arc over it whose length
 * is a fraction of max, and the value as grouped digits in the centre. StarArcProgress turns value
 * into the filled amount and passes it with the Box scope to PointsProgress, which draws on a
 * Canvas centred in that Box.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.ui.arc.view.ArcGradientView

import java.text.DecimalFormat

@Composable
private fun PointsProgress(
    scope: BoxScope,
    progress: Int,
    max: Int
) {
    // One stroke width serves both arcs, so the coloured arc covers the track exactly.
    val strokeWidth = dimensionResource(R.dimen.list_item_padding_small)
    val primaryColor = primaryColor()

    // apply makes BoxScope the receiver, which is what allows align on the Canvas modifier.
    scope.apply {
        Canvas(
            modifier = Modifier
                .size(dimensionResource(R.dimen.progress_meter_width))
                .align(Alignment.Center)
        ) {
            // Full white track, then the coloured part scaled by progress / max
            drawArc(
                Color.White, 155F, 230F, false, size = size, style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round
                )
            )
            // Starting at 155 degrees, a full sweep ends at 385, so the arc is symmetric about the
            // top (270). With progress 3500 and max 5000, the sweep is 230 * 0.7 = 161 degrees.
            drawArc(
                Color(primaryColor), 155F, 230 * (progress.toFloat() / max), false, size = size, style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round
                )
            )
        }
    }
}

@Composable
fun StarArcProgress(value: Int, max: Int) {
    // The fill is max minus value, so it grows as value falls. For value 1500 and max 5000 it is
    // 3500.
    val progress = max - value

    Box (contentAlignment = Alignment.TopStart) {
        // The arcs come before the Text, so the number is drawn on top of them.
        PointsProgress(this, progress, max)
        // The "#,###" pattern groups thousands using the default locale's symbols, so 1500 shows
        // as 1,500 with a comma separator.
        Text(text = DecimalFormat("#,###").format(value), modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleMedium.copy(color = Color.White, fontSize = TextUnit.fromDimensionResource(R.dimen.header2_text)))
    }
}

@Composable
@Preview
private fun StarArcProgressPreview() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The gradient view is placed first so the meter is drawn over it.
        ArcGradientView(null)
        StarArcProgress(1500, 5000)
    }
}
