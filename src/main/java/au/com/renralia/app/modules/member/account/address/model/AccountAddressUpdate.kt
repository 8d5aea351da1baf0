/*
 * Serializable value holding one address to update, with contact and delete flags.
 */
package au.com.renralia.app.modules.member.account.address.model

import java.io.Serializable

data class AccountAddressUpdate(
        val type: String,
        val isContactable: Boolean,
        val addressLine1: String,
        val addressLine2: String,
        val suburb: String,
        val province: String,
        val country: String,
        val state: String,
        val postcode: String,
        val delete: Boolean) : Serializable {


    /**
     * Joins lines, suburb, state and postcode with spaces, leaving out country and province; an
     * empty addressLine2 leaves a double space.
     */
    val address: String
        get() = String.format("%s %s %s %s %s", addressLine1, addressLine2, suburb, state, postcode)
}
