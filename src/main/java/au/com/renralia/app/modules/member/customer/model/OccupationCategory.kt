/*
 * Holds the list of occupation categories as one serializable wrapper.
 */
package au.com.renralia.app.modules.member.customer.model

import java.io.Serializable

data class OccupationCategory(val occupationCategoryList: List<OccupationCategoryList>) : Serializable
