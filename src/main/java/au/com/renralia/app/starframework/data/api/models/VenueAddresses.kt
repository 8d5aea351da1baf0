/*
 * Serializable pair of optional address and venue strings, null by default.
 */
package au.com.renralia.app.starframework.data.api.models

import java.io.Serializable

data class VenueAddresses(
        val address: String? = null,
        val venue: String? = null): Serializable
