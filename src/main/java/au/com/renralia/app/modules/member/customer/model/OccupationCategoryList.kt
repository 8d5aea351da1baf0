/*
 * One occupation category entry with its major group and sort order.
 */
package au.com.renralia.app.modules.member.customer.model

import java.io.Serializable

data class OccupationCategoryList(val majorgroup: Int, val occupationCategory: String, val order: Int) : Serializable
