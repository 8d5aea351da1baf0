/*
 * Groups carousel cells under an optional title given as a string resource.
 */
package au.com.renralia.app.starframework.ui.model

import androidx.annotation.StringRes

data class CarrouselListModel(

    @StringRes
    var title: Int? = null,
    var list: List<CarrouselCellModel>? = null
)
