/*
 * Draws the app's themed button in Compose and wraps content in a Material theme that uses Poppins
 * typography. The string-resource StarButton resolves its text and hands every argument to the
 * String version. That version picks a colour (the explicit one, or else primaryColor()) and dims
 * it when disabled. It then draws primary buttons filled with white text, and every other type
 * white with a thin coloured border. The caller may pass in the enabled state, so changing it from
 * outside recolours the button and turns its clicks on or off.
 */
package au.com.renralia.app.starframework.compose.theme

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.utils.Callable

@Composable
fun StarButton(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    color: Int? = null,
    type : ButtonType = ButtonType.STAR_PRIMARY_BUTTON,
    enabled: MutableState<Boolean> = remember {
        // This default is remembered per call site, so a button given no state stays enabled
        // across recompositions.
        mutableStateOf(true)
    },
    onClickListener: Callable<Unit>,
) {
    StarButton(
        stringResource(textRes),
        modifier,
        color,
        type,
        enabled,
        onClickListener
    )
}

@Composable
fun StarButton(
    buttonText: String,
    modifier: Modifier = Modifier,
    color: Int? = null,
    type : ButtonType = ButtonType.STAR_PRIMARY_BUTTON,
    enabled: MutableState<Boolean> = remember {
        mutableStateOf(true)
    },
    onClickListener: Callable<Unit>,
) {
    // color is an ARGB Int, and null falls back to the session or resource colour.
    val primaryColor = color ?: primaryColor()
    val background = if (enabled.value) {
        Color(primaryColor)
    } else {
        // A disabled button keeps its hue at 30% alpha, so 0xFF112233 draws at about 0x4D112233.
        Color(primaryColor).copy(alpha = 0.3f)
    }
    val isPrimary = type == ButtonType.STAR_PRIMARY_BUTTON
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.content_spacing_small))

    val contentModifier = modifier
        .fillMaxWidth()
        .heightIn(min = dimensionResource(id = R.dimen.button_height_default))


    val textModifier = Modifier
        .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
        .padding(vertical = dimensionResource(id = R.dimen.content_spacing_small))

    // Non-primary buttons reuse the possibly dimmed colour for their text, so the text fades
    // together with the border.
    val textColor =
        if (isPrimary) Color.White else background
    val buttonTextStyle = MaterialTheme.typography.labelMedium.copy(letterSpacing = 0.05.em)

    // Border is applied before background and clip, and clickable follows them. Because indication
    // is null, presses show no ripple, and clicks are ignored while enabled.value is false. The
    // test tag and layoutId let tests and parent layouts find the button by type.
    Box(
        modifier = contentModifier
            .addIf(
                !isPrimary,
                ifTrue = {
                    Modifier.border(
                        0.5.dp,
                        background,
                        shape = shape,
                    )
                }
            )
            .background(
                if (isPrimary)
                    background else Color.White,
                shape
            )
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled.value
            ) {
                onClickListener.call(Unit)
            }
            .testTag("StarThemedButton")
            .layoutId(type.toString()),

        contentAlignment = Alignment.Center
    ) {
        // Text is uppercased at draw time, so callers can pass resources in any case.
        Text(
            text = buttonText.uppercase(), modifier = textModifier,
            color = textColor,
            style = buttonTextStyle,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun StarAppTheme(composableView: @Composable () -> Unit) {
    // Only typography is replaced here, so colours and shapes stay at the Material defaults.
    MaterialTheme(
        typography = getPoppinsTypography(),
        content = composableView
    )
}

@Preview(showBackground = true)
@Composable
fun StarButtonPreview() {
    StarAppTheme {
        // The yellow backdrop makes the white or filled bounds of the button visible in the
        // preview.
        Box(Modifier.background(color = Color.Yellow)) {
            StarButton(
                textRes = R.string.CONTINUE,
                onClickListener = Callable {

                }
            )
        }
    }
}

@SuppressLint("ResourceType")
@Composable
fun primaryColor(): Int {
    val context = LocalContext.current
    // Any null in the activity, session or theme chain falls back to the colour resource read as a
    // string. That string must be in a form parseColor accepts, such as #RRGGBB, or parsing throws
    // IllegalArgumentException.
    val primaryColor =
        context.getActivity()?.sessionStar?.theme?.primaryColor()
            ?: android.graphics.Color.parseColor(
                stringResource(id = R.color.star_color)
            )
    return primaryColor
}
