/*
 * Holds one profile address with empty-string defaults and builds single-line text from its parts.
 * It can travel as a Parcelable or a Serializable.
 */
package au.com.renralia.app.modules.member.customer.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * One address of the account profile (residential or mailing, by type).
 */
@Parcelize
data class AddressesListItem(
    val type: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val suburb: String = "",
    val city: String = "",
    val province: String = "",
    val state: String = "",
    val postcode: String = "",
    val country: String = "",
    val isContactable: Boolean = false,
    val isInvalid: Boolean? = null
) : Serializable, Parcelable {

    val addressWithoutCountry: String
        get() = listOf(addressLine1, addressLine2, suburb, state, postcode).filter { it.isNotBlank() }.joinToString(" ")

    /**
     * Appends the country when it is not blank, and gives an empty string when every part is
     * blank.
     */
    val address: String
        get() = listOf(addressWithoutCountry, country).filter { it.isNotBlank() }.joinToString(" ")
}
