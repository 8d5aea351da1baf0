/*
 * One occupation type entry with category, code, name and sort order.
 */
package au.com.renralia.app.modules.member.customer.model

import java.io.Serializable

data class OccupationTypeList(
    val category: String,
    val code: String,
    val occupation: String,
    val order: Int
) : Serializable
