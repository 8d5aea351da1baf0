/*
 * Pairs each toolbar action with a drawable icon and a string resource used as its description.
 */
package au.com.renralia.app.starframework.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import au.com.renralia.app.R

/**
 * A class represents data required to create a toolbar action
 */
enum class ToolBarAction(@DrawableRes val icon: Int, @StringRes val description: Int) {
    CLOSE(
        icon = R.drawable.ic_close,
        description = R.string.close
    ),
    SHARE(
        icon = R.drawable.ic_share,
        description = R.string.share
    ),
    /**
     * FAVOURITED and UNFAVOURITED share one description and differ only by icon, so the
     * description alone cannot tell the two states apart.
     */
    FAVOURITED(
        icon = R.drawable.ic_favourite_icon_selected,
        description = R.string.accessibility_favourite_item_icon
    ),
    UNFAVOURITED(
        icon = R.drawable.ic_favourite_icon_not_selected,
        description = R.string.accessibility_favourite_item_icon
    )
}
