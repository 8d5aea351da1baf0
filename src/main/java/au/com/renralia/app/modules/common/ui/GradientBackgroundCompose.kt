/*
 * Builds the diagonal brush used as a screen background, drawn from a theme's main and light
 * colours or from fixed fallback colours when no theme is passed. The preview fills a column with
 * the fallback version by passing null.
 */
package au.com.renralia.app.modules.common.ui

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import au.com.renralia.app.modules.launch.model.StarThemeUtil

/**
 * Passes null, so the preview shows only the fallback colours.
 */
@Preview
@Composable
private fun GradientBackgroundComposePreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(gradientBackgroundCompose(null)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }
}

/**
 * Diagonal gradient built from the theme colours, falling back to the default gold palette when no theme is given.
 */
@Composable
fun gradientBackgroundCompose(util: StarThemeUtil?): Brush {
    // Each colour falls back on its own, so a missing theme replaces both colours at once.
    val mainColor: Int = util?.mainColor() ?: parseColor("#C09949")
    val gradientLightColor: Int = util?.gradientLightColor() ?: parseColor("#EBC577")
    // Six evenly spaced colours give stops at 0, 0.2, 0.4, 0.6, 0.8 and 1. The result is solid
    // main colour to 0.2, a blend to the light colour by 0.4, solid light to 0.6, a blend back by
    // 0.8, then solid main. An infinite end offset makes the gradient run to the far corner of
    // whatever area it fills.
    return Brush.linearGradient(
        colors = listOf(Color(mainColor), Color(mainColor), Color(gradientLightColor), Color(gradientLightColor), Color(mainColor), Color(mainColor)),
        start = Offset(0f,0f),
        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    )
}
