/*
 * Holds an entity detail legend's title, body, optional find-out-more message and link, and the
 * carousel type it uses.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.starframework.ui.CarouselType

import java.io.Serializable

/**
 * carouselType is the only required field; the others default to null.
 */
data class EntityDetailLegendModel(
    val title: String? = null,
    val body: String? = null,
    val findOutMoreMsg: String? = null,
    val findOutMoreLink: String? = null,
    val carouselType: CarouselType,
) : Serializable
