/*
 * Holds a venue's name, address, opening hours and a dinner-bar flag that defaults to false.
 */
package au.com.renralia.app.modules.common.hotelsspa.model

import java.io.Serializable

data class VenueDetails(
    val address: String?,
    var hours: List<String>?,
    val name: String?,
    var showDinnerBar: Boolean? = false
) : Serializable
