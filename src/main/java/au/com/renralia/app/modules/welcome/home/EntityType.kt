/*
 * Maps each kind of entity to the string resource that supplies its display title.
 */
package au.com.renralia.app.modules.welcome.home

import androidx.annotation.StringRes
import au.com.renralia.app.R

enum class EntityType(@StringRes val title: Int) {
    DINING(R.string.dining),
    HOTEL(R.string.hotel),
    RESTAURANT(R.string.restaurant),
    VENUE(R.string.venue)
}
