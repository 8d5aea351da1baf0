/*
 * Serializable host record with helpers that build a display name and map the property text to a
 * Location name.
 */
package au.com.renralia.app.modules.common.account.model

import au.com.renralia.app.modules.common.property.model.Location

import java.io.Serializable

data class Host(
    val hostId: String,
    val groupType: String,
    val firstName: String?,
    val lastName: String?,
    val property: String,
    val phoneNumber: String?,
    val emailAddress: String?,
    val groupName: String,
    val loc: String?= null
):Serializable{
    /**
     * Joins the names that are present: first "X" and last "Y" give "X Y", one name alone gives
     * that name, and neither gives an empty string.
     */
    fun getFullName(): String {
        return this.firstName?.let {
            this.lastName?.let { "$firstName $lastName" } ?: firstName
        } ?: this.lastName ?: ""
    }
    fun getPropToLocation(): String {
        // Matches case-insensitively, so "gold coast" picks GOLD_COAST; any other property gives
        // an empty string.
        return when(property.uppercase()){
            "BRISBANE" -> {Location.BRISBANE.locName}
            "GOLD COAST" -> {Location.GOLD_COAST.locName}
            "SYDNEY" -> {Location.SYDNEY.locName}
            else -> {
                ""
            }
        }
    }
}
