/*
 * Draws a screen header as a Material 3 centered top app bar with a title, an optional back
 * button, an optional single action button and an optional divider underneath. One flag,
 * isTransparent, drives the whole color scheme: it clears the container, turns the title white,
 * inverts both icon buttons and suppresses the divider. StarAppToolbar builds both of its buttons
 * through StarIconButton, which supplies the shared size, tint and circular backdrop. The preview
 * stacks several flag combinations in one column.
 */
package au.com.renralia.app.starframework.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.utils.Callable

/**
 * Fixed height given to every StarAppToolbar, which overrides the app bar's own default height.
 */
val TOOLBAR_HEIGHT = 48.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StarAppToolbar(
    title: String,
    showDivider: Boolean = true,
    isTransparent: Boolean = false,
    navigation: Callable<Unit>? = null,
    action: ToolBarAction? = ToolBarAction.CLOSE,
    onAction: Callable<Unit>? = null,
) {
    // Transparent and opaque modes are opposites: a clear container with a white title, or a white
    // container with a dark title.
    val containerColor: Color = if (isTransparent) Color.Transparent else Color.White

    val titleColor: Color = if (isTransparent) Color.White else colorResource(id = R.color.dark_black_color)

    Column {
        // The height call pins the bar to TOOLBAR_HEIGHT, and the wrapContentHeight after it lets
        // the bar's content measure shorter than that and sit centered vertically within it.
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = titleColor,
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_toolbar_title),
                        letterSpacing = 0.5.sp,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center,
                    ),
                )
            },
            modifier = Modifier.fillMaxWidth().height(TOOLBAR_HEIGHT).wrapContentHeight(),
            navigationIcon = {
                navigation?.let {
                    // The back button appears only when a navigation callback is given, and
                    // inverted follows isTransparent, so in transparent mode it gets a white icon
                    // on a circular backdrop.
                    StarIconButton(
                        icon = R.drawable.ic_back_arrow,
                        description = R.string.back_button,
                        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.content_spacing_small)),
                        inverted = isTransparent,
                        onClick = it,
                    )
                }
            },
            actions = {
                onAction?.let {
                    // This button depends on onAction, not on action. When onAction is null
                    // nothing is drawn, whatever action holds. When onAction is set, action must
                    // be non-null, because the icon and description are read through it. For
                    // example, passing CLOSE without onAction gives a bar with only the back
                    // button.
                    StarIconButton(
                        icon = action!!.icon,
                        description = action.description,
                        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.content_spacing_small)),
                        inverted = isTransparent,
                        onClick = it,
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
            ),
        )

        // A transparent bar never gets a divider, even when showDivider is true, as the last
        // preview row shows.
        if (showDivider && !isTransparent) {
            HorizontalDivider(color = colorResource(id = R.color.separator_color))
        }
    }
}

/**
 * Round icon button used for the toolbar's back and action slots. The description resource is used
 * twice: as the icon's accessibility label and as the value passed to the id modifier. A null
 * onClick makes a tap do nothing.
 */
@Composable
fun StarIconButton(
    @DrawableRes icon: Int,
    @StringRes description: Int,
    modifier: Modifier,
    inverted: Boolean = true,
    onClick: Callable<Unit>? = null,
) {
    // When inverted, a colored circular background is drawn and the button is clipped to the same
    // circle. Otherwise it has no backdrop.
    IconButton(
        onClick = {
            onClick?.call(Unit)
        },
        modifier = modifier
            .size(dimensionResource(id = R.dimen.icon_button_circle))
            .addIf(inverted, ifTrue = { Modifier.background(color = colorResource(id = R.color.button_background_color), shape = CircleShape).clip(CircleShape) })
            .id(stringResource(description)),
    ) {
        // The tint follows inverted: white over the circular backdrop, gunmetal otherwise.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = description),
            tint = if (inverted) Color.White else colorResource(id = R.color.star_gunmetal_color),
        )
    }
}

@Composable
@Preview
private fun ToolbarPreview() {
    // Rows without onAction show no action button, and transparent rows show no divider.
    StarAppTheme {
        Column {
            StarAppToolbar(title = "Toolbar with back button and close action", navigation = {}, action = ToolBarAction.CLOSE, onAction = {})
            StarAppToolbar(title = "Toolbar with close action", navigation = {}, action = ToolBarAction.CLOSE)
            StarAppToolbar(title = "Toolbar with back button and share action", navigation = {}, action = ToolBarAction.SHARE, onAction = {})
            StarAppToolbar(title = "Toolbar with back button", navigation = {}, action = null)
            StarAppToolbar(title = "Toolbar with back button and info transparent", navigation = {}, action = ToolBarAction.CLOSE, isTransparent = true)
            StarAppToolbar(title = "Toolbar with back button transparent", navigation = {}, showDivider = true, isTransparent = true)
        }

    }
}
