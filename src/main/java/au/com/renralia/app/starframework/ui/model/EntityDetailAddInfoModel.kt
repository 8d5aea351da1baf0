/*
 * Holds one additional-info section for a venue: body text, addresses, details, its AddInfoType
 * and an optional venue type. Because it is Serializable, the list element types must also be
 * serializable when it is serialized.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.modules.common.hotelsspa.model.VenueDetails
import au.com.renralia.app.starframework.data.api.models.VenueAddresses
import java.io.Serializable

/**
 * Additional Info about Casino, Hotel, Restaurant ...
 */
data class EntityDetailAddInfoModel(
    val body: String?,
    val venue_addresses: List<VenueAddresses>?,
    val venue_details: List<VenueDetails>?,
    var contentType: AddInfoType,
    val venueType: TableListType?
) : Serializable {
    /**
     * Takes the type first and defaults venue details and venue type to null, then forwards the
     * arguments in the primary constructor's order.
     */
    constructor(
        type: AddInfoType,
        body: String?,
        venueAddresses: List<VenueAddresses>?,
        venueDetails: List<VenueDetails>? = null,
        venueType: TableListType? = null
    ) : this(
        body,
        venueAddresses,
        venueDetails, type,
        venueType
    )
}
