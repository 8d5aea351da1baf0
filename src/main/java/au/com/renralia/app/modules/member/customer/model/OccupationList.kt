/*
 * One occupation entry, placed by major and minor group, with ordering.
 */
package au.com.renralia.app.modules.member.customer.model

import java.io.Serializable

data class OccupationList(
    val majorgroup: Int,
    val minorgroup: Int,
    val occupation: String,
    val order: Int
) : Serializable
