/*
 * Draws the member-header tier background with its bottom edge clipped into a downward curve.
 * ArcGradientView chooses a branch from a StarThemeUtil's theme, and ArcView chooses one from a
 * ThemeNames value. Both end in ArcGradient (a brush-filled box) or ArcImageView (a drawable),
 * while prestige themes go through ArcPrestigeView, which stacks two clipped layers. Every layer
 * shares the header height dimension and clipArc, so arcHeight passes unchanged down to the shape:
 * null means the 96 default curve, and 0f gives a flat bottom.
 */
package au.com.renralia.app.starframework.ui.arc.view

import android.annotation.SuppressLint
import android.graphics.Color.parseColor
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.gradientBackgroundCompose
import au.com.renralia.app.modules.launch.model.StarTheme
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.launch.model.ThemeNames

@Composable
private fun ArcGradient(
    brush: Brush,
    arcHeight: Float?,
    prestigeOffset: Boolean = false
) {
    // Clip comes before background so the brush paints only inside the arc; reversing them would
    // fill the whole rectangle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.member_header_tier_height))
            .clipArc(arcHeight, prestigeOffset)
            .background(brush)
    )
}

@Composable
fun ArcGradientView(
    starThemeUtil: StarThemeUtil?,
    arcHeight: Float? = null
) {
    // Built for every theme, because prestige branches pass it on as their front layer.
    val defaultBrush = gradientBackgroundCompose(starThemeUtil)
    val themeName = starThemeUtil?.starTheme?.toEnum()
    // A null util yields a null theme and falls to the else branch.
    when (themeName) {
        ThemeNames.PRESTIGE_GOLD -> {
            ArcPrestigeView(themeName, arcHeight, defaultBrush)
        }
        ThemeNames.PRESTIGE_PLATINUM -> {
            ArcPrestigeView(themeName, arcHeight, defaultBrush)
        }
        ThemeNames.PRESTIGE_DIAMOND -> {
            ArcPrestigeView(themeName, arcHeight, defaultBrush)
        }
        ThemeNames.PLAYER_CARD -> {
           // Forces a flat bottom whatever arcHeight the caller passed.
           ArcGradient(defaultBrush, 0f)
        }

        else -> {
            // Non-prestige themes should use the themed gradient for the background
            ArcGradient(defaultBrush, arcHeight)
        }
    }
}

@Preview
@Composable
private fun ArcGradientViewGoldPreview() {
    ArcGradientView(null, null)
}


@Preview
@Composable
private fun ArcGradientViewPreview() {
    val starThemeUtil = StarThemeUtil().apply {
        starTheme = StarTheme("prestige_gold",
            "#660216",
            gradient_light = "#8A122D")
    }
    ArcGradientView(starThemeUtil, null)
}

@Composable
fun ArcImageView(
    @DrawableRes image: Int,
    arcHeight: Float? = null,
    prestigeOffset: Boolean = false
) {
    Box {
        // FillHeight scales the drawable to the header height, and with no width modifier the
        // width follows the image's aspect ratio.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(R.dimen.member_header_tier_height))
                .clipArc(arcHeight, prestigeOffset),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Preview
@Composable
private fun ArcImageViewVectorPreview() {
    ArcImageView(R.drawable.header_tier_diamond)
}

@Preview(heightDp = 1400)
@Composable
private fun ArcImageViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ArcView(ThemeNames.PLAYER_CARD, null)
        ArcView(ThemeNames.GOLD, null)
        ArcView(ThemeNames.PRESTIGE_DIAMOND, null)
        ArcView(ThemeNames.PRESTIGE_PLATINUM, null)
        ArcView(ThemeNames.PRESTIGE_GOLD, null)
    }

}

@SuppressLint("ResourceType")
@Composable
private fun ArcPrestigeView(
    themeName: ThemeNames,
    arcHeight: Float?,
    gradientBrush: Brush? = null
) {
    // Color resources are read with stringResource, hence the ResourceType suppression; the text
    // must be accepted by parseColor, which throws IllegalArgumentException otherwise.
    val (line1, line2, tierImage) = when (themeName) {
        ThemeNames.PRESTIGE_PLATINUM -> Triple(
            stringResource(R.color.prestige_platinum_line),
            stringResource(R.color.prestige_platinum_line2),
            R.drawable.header_tier_card_prestige_platinum
        )

        ThemeNames.PRESTIGE_DIAMOND -> Triple(
            stringResource(R.color.prestige_diamond_line),
            stringResource(R.color.prestige_diamond_line2),
            R.drawable.header_tier_card_prestige_diamond
        )

        else -> Triple(
            stringResource(R.color.prestige_gold_line),
            stringResource(R.color.prestige_gold_line2),
            R.drawable.header_tier_card_prestige_gold
        )
    }
    // Symmetric stops put line2 in the middle and line1 at both ends, running along the default
    // diagonal from top-left to bottom-right.
    val gradient = Brush.linearGradient(
        0.0f to Color(parseColor(line1)),
        0.5f to Color(parseColor(line2)),
        1.0f to Color(parseColor(line1))
    )

    Box {
        ArcGradient(gradient, arcHeight)
        // The back layer has no offset, so its curve reaches 16 lower than the front layer's and
        // leaves a band of the line gradient visible below it. The front layer is the theme brush
        // when given, else the tier image; ArcView never passes a brush, so it always gets the
        // image.
        gradientBrush?.let { ArcGradient(it, arcHeight, true) } ?: ArcImageView(tierImage, arcHeight, true)
    }
}

@Composable
fun ArcView(
    themeName: ThemeNames?,
    arcHeight: Float? = null
) {
    // Null and unlisted themes, PLAYER_CARD included, get the social image with a flat bottom.
    when (themeName) {
        ThemeNames.BRONZE -> ArcImageView(R.drawable.header_tier_card_bronze,arcHeight)
        ThemeNames.SILVER -> ArcImageView(R.drawable.header_tier_card_silver,arcHeight)
        ThemeNames.GOLD -> ArcImageView(R.drawable.header_tier_card_gold,arcHeight)
        ThemeNames.PLATINUM -> ArcImageView(R.drawable.header_tier_card_platinum,arcHeight)
        ThemeNames.DIAMOND -> ArcImageView(R.drawable.header_tier_card_diamond,arcHeight)
        ThemeNames.PRESTIGE_GOLD -> ArcPrestigeView(ThemeNames.PRESTIGE_GOLD, arcHeight)
        ThemeNames.PRESTIGE_PLATINUM -> ArcPrestigeView(ThemeNames.PRESTIGE_PLATINUM, arcHeight)
        ThemeNames.PRESTIGE_DIAMOND -> ArcPrestigeView(ThemeNames.PRESTIGE_DIAMOND, arcHeight)
        else -> ArcImageView(R.drawable.header_tier_social,0f)
    }
}


@Preview
@Composable
private fun ArcImageViewCollapsedPreview() {
    ArcView(ThemeNames.PRESTIGE_GOLD, 0f)
}

// Clips the bottom edge into a downward curve; prestige layers are raised by a fixed offset
private fun Modifier.clipArc(arcHeight: Float?, prestigeOffset: Boolean): Modifier =
    this.clip(
        GenericShape { size, _ ->
            val arcOffset = if (prestigeOffset) 16f else 0f
            // The path starts at the top-left origin, and the left edge is closed implicitly when
            // the path is used as a clip.
            val arcHeight = arcHeight ?: 96f
            lineTo(size.width, 0f)
            lineTo(size.width, size.height - arcHeight - arcOffset)
            // The curve's lowest point is at the quadratic midpoint, (start + 2·control + end)/4 =
            // height − offset. For example, with height 200, arcHeight 96 and no offset, the sides
            // end at 104 and the control point sits at 296. That gives (104 + 592 + 104)/4 = 200,
            // so the arc touches the bottom, while with the prestige offset its apex stays 16
            // above it.
            quadraticTo(size.width / 2, size.height + arcHeight  - arcOffset, 0f, size.height - arcHeight  - arcOffset)
        }
    )
