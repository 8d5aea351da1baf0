/*
 * Mutable data for one carousel cell; every field defaults to null or false, so a cell can be
 * built empty and filled in later.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.starframework.ui.CarouselType

data class CarrouselCellModel(

    var id: Int? = null,

    var title: String? = null,

    var subtitle: String? = null,

    var imageUrl: String? = null,

    var carouselType: CarouselType? = null,

    var subcategory: String? = null,

    var weight: Int? = null,

    var is_featured: Boolean = false
)
