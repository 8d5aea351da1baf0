/*
 * Groups the drawable and string resources and the container fragment for one navigation entry.
 * The pressed icon is nullable but defaults to 0, not null.
 */
package au.com.renralia.app.modules.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import au.com.renralia.app.modules.ContainerFragment

import java.io.Serializable

data class NavigationItems(
    @DrawableRes val navIcon: Int,
    @DrawableRes val navIconPressed: Int? = 0,
    @StringRes val navTitle: Int,
    @StringRes val navAccessLabel: Int,
    val containerFragment: ContainerFragment
) : Serializable
