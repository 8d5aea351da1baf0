/*
 * Builds collapsible section headers for Compose screens: a clickable row with a tinted icon, a
 * title and a trailing indicator, followed by content that slides open and shut beneath it. Both
 * public variants delegate to the private ShowHideSection and differ only in the indicator they
 * pass as switchView: an arrow, or a crossfaded pair of text resources. The open flag lives in
 * ShowHideSection and is handed to switchView on every recomposition. The indicator therefore
 * always matches whether the content is visible.
 */
package au.com.renralia.app.modules.common.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.primaryColor

@Composable
private fun ShowHideSection(
    @DrawableRes icon: Int?,
    @StringRes title: Int?,
    defaultToggle: Boolean = false,
    switchView: @Composable (isToggle: Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // The state is remembered without a key, so defaultToggle is read only on first composition.
    // Later changes to that argument leave the current open state alone, and the state resets when
    // this call leaves composition.
    val isToggle = remember {
        mutableStateOf(defaultToggle)
    }

    // The row and the AnimatedVisibility below are emitted as siblings, so the caller's layout
    // decides how they stack. Inside a Column, for example, the content appears under the header.
    Row(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.dashboard_selection_list))
            .clickable(
                remember { MutableInteractionSource() },
                indication = null
            ) {
                // Tapping anywhere in the row flips the flag. Because indication is null, no
                // ripple or press feedback is drawn.
                isToggle.value = !isToggle.value
            }
            .id(stringResource(id = title ?: R.string.title)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon falls back to ic_star_logo. Whichever image is used is tinted with the
        // theme's primary color, so the drawable's own colors are replaced.
        Image(
            painter = painterResource(
                id = icon ?: R.drawable.ic_star_logo,
            ),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(
                Color(primaryColor())
            ),
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.content_spacing))
                .size(dimensionResource(id = R.dimen.image_content_view_dimens))
        )
        // Weight 1f gives the title all the width left between the fixed-size icon and the
        // indicator box. A null title shows R.string.title, the same fallback used for the row's
        // id.
        Text(
            text = stringResource(id = title ?: R.string.title),
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(id = R.color.member_hotel_item_text_black_color),
                fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_body)
            ),
            letterSpacing = 0.006.em
        )
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(id = R.dimen.content_spacing_xl))
        ) {
            // The box is only content_spacing_xl wide and fills the row height, so the indicator
            // is centered in a fixed slot whatever it draws.
            switchView(isToggle.value)
        }
    }

    // The content expands from the top edge and shrinks back toward it, so it unrolls downward
    // below the header.
    AnimatedVisibility(
        visible = isToggle.value,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        content()
    }
}

@Preview(heightDp = 400, showBackground = true)
@Composable
private fun ShowHideSectionPreview() {
    StarAppTheme {
        // Content is empty here, so the preview shows only the header row with its arrow.
        ToggleSectionArrow(
            title = R.string.ffp_message,
            icon = R.drawable.ic_announcement_submenu
        ) {

        }
    }
}

@Composable
fun ToggleSectionArrow(
    @DrawableRes icon: Int?,
    @StringRes title: Int?,
    defaultToggle: Boolean = false,
    content: @Composable () -> Unit
) {
    // In this variant the indicator is the up/down arrow drawn by IconArrowDownUp from the current
    // flag.
    ShowHideSection(
        icon = icon,
        title = title,
        defaultToggle = defaultToggle,
        switchView = { isToggle ->
            IconArrowDownUp(isToggle)
        },
        content = content
    )
}

@Composable
fun ToggleSectionPlusMinus(
    @DrawableRes icon: Int?,
    @StringRes title: Int?,
    @StringRes defaultText: Int = R.string.empty,
    @StringRes toggleText: Int = R.string.empty,
    defaultToggle: Boolean = false,
    content: @Composable () -> Unit
) {
    // Crossfade fades between the two renders of the indicator whenever the flag flips. Both text
    // ids default to R.string.empty.
    ShowHideSection(
        icon = icon,
        title = title,
        defaultToggle = defaultToggle,
        switchView = { isToggle ->
            Crossfade(
                targetState = isToggle,
                label = "",
                content = { ShowHideSectionToggleSectionPlusMinusClosure1x1(toggleText, defaultText)(it) }
            )
        },
        content = content
    )
}

/**
 * The arrow at the end of a section header: pointing up while the section is open, down while it
 * is closed.
 */
@Composable
private fun IconArrowDownUp(isToggle: Boolean) {
    Icon(
        painter = painterResource(if (isToggle) R.drawable.ic_accordion_arrow_up else R.drawable.ic_accordion_arrow_down),
        contentDescription = null
    )
}
