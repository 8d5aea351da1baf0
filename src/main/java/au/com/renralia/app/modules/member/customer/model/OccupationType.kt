/*
 * Wraps the list of occupation type entries as one serializable object.
 */
package au.com.renralia.app.modules.member.customer.model

import java.io.Serializable

data class OccupationType(val occupationTypeList: List<OccupationTypeList>) : Serializable
