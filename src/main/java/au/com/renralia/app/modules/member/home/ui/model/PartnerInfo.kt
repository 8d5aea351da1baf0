/*
 * Serializable record of a partner member's details; tier is the only field without a default.
 */
package au.com.renralia.app.modules.member.home.ui.model

import java.io.Serializable

data class PartnerInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val memberId: String? = null,
    val partnerType: String? = null,
    val partnershipType: String? = null,
    val tier: String?
) : Serializable {

    /**
     * Returns null when firstName is null; a null lastName is rendered as the text "null".
     */
    fun getFullName(): String? {
        return if(firstName!=null) "$firstName $lastName" else null
    }
}
