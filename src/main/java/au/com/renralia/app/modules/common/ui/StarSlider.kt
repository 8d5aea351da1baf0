/*
 * StarSlider maps an integer state in the range min to max onto the Material3 slider's 0 to 1
 * position. It writes the rounded integer back on every drag and draws its own circular thumb and
 * rounded track, both sized from sliderSize. The preview binds it to a remembered state and shows
 * a label that follows the value.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.renralia.app.R
import au.com.renralia.app.starframework.extensions.asDollarString
import au.com.renralia.app.starframework.extensions.roundTo
import au.com.renralia.app.starframework.utils.Callable

import kotlin.math.roundToInt

@Composable
fun StarSlider(sliderValue: MutableIntState, min: Int, max: Int, sliderSize: Dp = dimensionResource(R.dimen.medium_icon_size), onChange: Callable<Unit>? = null) {
    // The radius is sliderSize divided by 1.9, so the drawn thumb is about 1.05 times sliderSize
    // across. A grey stroked ring, shifted 2px down, is drawn first as a shadow, then a white
    // filled circle on top.
    val thumbSize = sliderSize / 1.9f
    // On drag, onChange fires before the state is written, then the position maps back as
    // round(position * (max - min)) + min. For min 20000 and max 100000, position 0.25 gives 20000
    // + 20000 = 40000, so the result always lies within min to max.
    Slider(
        value = when {
            // Values outside the range pin the thumb to an end of the track without changing the
            // state. Otherwise the value is normalised; for example, 40000 in 20000 to 100000
            // gives 0.25.
            sliderValue.intValue < min -> 0f
            sliderValue.intValue > max -> 1f
            else -> (sliderValue.intValue - min).toFloat() / (max - min).toFloat()
        }, onValueChange = {
            onChange?.call(Unit)
            sliderValue.intValue = (it * (max - min).toFloat()).roundToInt() + min
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.medium_default_dimen))
            .padding(horizontal = dimensionResource(R.dimen.jackpot_detail_slider_margin)),
        thumb = {
            Canvas(
                modifier = Modifier
                    .height(sliderSize),
                onDraw = {
                    drawCircle(
                        color = Color.Gray.copy(alpha = 0.5f),
                        radius = thumbSize.toPx(),
                        center = Offset(0f, this.size.height / 2 + 2f),
                        style = Stroke(4.dp.toPx())
                    )
                    drawCircle(
                        color = Color.White,
                        radius = thumbSize.toPx(),
                        center = Offset(0f, this.size.height / 2)
                    )
                }
            )
        },
        track = {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(sliderSize / 4),
                onDraw = {
                    val radius = sliderSize.toPx() / 2
                    drawRoundRect(
                        color = Color.Gray.copy(alpha = 0.5f),
                        cornerRadius = CornerRadius(radius, radius)
                    )
                }
            )
        }
    )
}

@Preview(
    showBackground = true
)
@Composable
private fun StarSliderPreview() {
    // remember keeps the same state across recompositions, starting at 40000.
    val value = remember {
        mutableIntStateOf(40000)
    }
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This label reads intValue, so it recomposes on each slider write and shows the value
        // after roundTo(1000) and asDollarString.
        Text(
            text = value.intValue.roundTo(1000).asDollarString(), modifier = Modifier.padding(
                dimensionResource(R.dimen.content_spacing)
            )
        )
        // With a range of 20000 to 100000, the initial 40000 places the thumb a quarter of the way
        // along the track.
        StarSlider(value, 20000, 100000)
    }
}
