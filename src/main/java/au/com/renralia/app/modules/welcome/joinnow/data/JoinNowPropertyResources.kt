/*
 * Pairs a guest offers section with its image, placeholder drawable, colour resource and text;
 * title and description default to empty, not null.
 */
package au.com.renralia.app.modules.welcome.joinnow.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class JoinNowPropertyResources(
    val section: GuestOffersSection,
    var imageUrl: String? = null,
    @DrawableRes val imagePlaceHolder: Int,
    @ColorRes val colorScheme: Int,
    var title: String? = "",
    var description: String? = "",
)
