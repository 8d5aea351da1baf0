/*
 * Draws a countdown-style strip that spells out a break label one character per cell, as an object
 * that can be passed directly wherever an AnimatedVisibilityScope content lambda is expected. The
 * body sits in a private field and invoke forwards the scope to it, so callers share one instance.
 * A Row with a rounded dark grey background lays out one fixed-width, auto-sized text per
 * character in a white, centered, digital-style font.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.AutoSizeText

internal object ComposableSingletonsTimeLimitViewKt1 :
    @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * Modifier order matters: clipping comes before background so the fill takes the rounded
     * shape, and both paddings come after it so they sit inside the grey area; the extra one-dp
     * bottom padding adds to the zero vertical padding.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val modifier = Modifier.Companion.height(dimensionResource(R.dimen.gambling_hub_countdown_bg_height))
            .clip(
                RoundedCornerShape(
                    dimensionResource(R.dimen.card_radius_small)
                )
            )
            .background(colorResource(R.color.body_text_dark_grey))
            .padding(
                horizontal = dimensionResource(R.dimen.content_spacing_tiny),
                vertical = 0.dp
            )
            .padding(bottom = 1.dp)
        Row(
            modifier,
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            val titleMedium = MaterialTheme.typography.titleMedium
            // Font family and text style are rebuilt on every composition of this Row, since
            // nothing here is remembered.
            val digital7FontFamily = FontFamily(
                Font(R.font.digital_7)
            )
            val textAlign = TextAlign.Companion.Center
            val textStyle = titleMedium.copy(
                color = Color.Companion.White,
                fontFamily = digital7FontFamily,
                textAlign = textAlign
            )
            // One fixed-width cell per character of the break label
            for (character in stringResource(R.string.time_play_break).toList()) {
                // For example, a five-character label gives five cells, each one digit-width wide,
                // so the strip grows with the label length; spaces also get a cell of their own.
                val str = character.toString()
                AutoSizeText(
                    text = AnnotatedString(str),
                    modifier = Modifier.Companion.width(dimensionResource(R.dimen.gambling_hub_countdown_digit_width)),
                    style = textStyle
                )
            }
        }
    }

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Passes the scope through unchanged; the object holds no state apart from the content
        // field.
        content(animatedVisibilityScope)
    }
}
