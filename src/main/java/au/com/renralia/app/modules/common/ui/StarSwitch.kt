/*
 * Draws a two-state toggle switch on a Compose Canvas, with a caller-owned MutableState<Boolean>
 * as the only record of whether it is on. The checked value chooses both the track colour and the
 * thumb's target x-position, and animateFloatAsState slides the thumb between the two ends. A tap
 * first passes the new value to the optional callback and then flips the shared state, which
 * redraws and re-animates the switch.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Callable

/**
 * The caller owns checked, so other code that writes to it moves the thumb too. trackColor fills
 * the track when checked and thumbColor fills it when unchecked, while the thumb itself is always
 * drawn white.
 */
@Composable
fun StarSwitch(
    checked: MutableState<Boolean>,
    width: Dp = dimensionResource(id = R.dimen.item_list_switch_width),
    height: Dp = dimensionResource(id = R.dimen.item_list_switch_height),
    trackColor: Color = colorResource(R.color.star_green),
    thumbColor: Color = colorResource(R.color.switch_unchecked_color),
    onChange: Callable<Boolean>? = null,
) {
    // Dividing by 1.9 rather than 2 makes the thumb slightly taller than the track, e.g. height
    // 19dp gives radius 10dp and diameter 20dp.
    val thumbRadius = height / 1.9f

    // The target is the thumb centre in pixels, e.g. width 40dp and radius 10dp give 10dp when
    // unchecked and 30dp when checked, so the thumb's edge touches the track's end.
    val animatePosition =
        animateFloatAsState(
            targetValue = with(LocalDensity.current) {
                // Converted to px here because the draw offsets below are in pixels.
                if (checked.value)
                    (width - thumbRadius).toPx()
                else
                    thumbRadius.toPx()
            },
            label = ""
        )
    // pointerInput is keyed on checked and onChange, so the tap handler restarts whenever either
    // changes and always uses the current ones.
    Canvas(
        modifier = Modifier
            .size(width, height)
            .pointerInput(checked, onChange) {
                // onChange runs before the flip, so inside the callback checked.value still holds
                // the old value.
                detectTapGestures(
                    onTap = {
                        // 交换位置
                        onChange?.call(!checked.value)
                        checked.value = !checked.value
                    }
                )
            },
        onDraw = {
            val color = if (checked.value) trackColor else thumbColor
            val cornerRadius = height.toPx() / 2f
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )
            drawCircle(
                Color.LightGray.copy(alpha = 0.4f),
                thumbRadius.toPx(),
                Offset(
                    animatePosition.value,
                    size.height / 2f + 2f
                ),
                style = Stroke(width = 2.dp.toPx())
            )
            drawCircle(
                Color.White,
                thumbRadius.toPx(),
                Offset(animatePosition.value, size.height / 2f)
            )
        }
    )
}

@Composable
@Preview
private fun StarSwitchPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(dimensionResource(id = R.dimen.content_spacing)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.small_dimen)),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each preview state is remembered so an interactive preview keeps the toggled value.
        StarSwitch(remember { mutableStateOf(false) })
        StarSwitch(remember { mutableStateOf(true) })
    }
}
