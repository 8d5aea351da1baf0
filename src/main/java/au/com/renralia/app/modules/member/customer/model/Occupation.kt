/*
 * Wraps a required list of OccupationList entries as one serializable value.
 */
package au.com.renralia.app.modules.member.customer.model

import java.io.Serializable

data class Occupation(
    val occupationList: List<OccupationList>
) : Serializable
