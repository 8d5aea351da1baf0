/*
 * Reads address fields out of a list of key-value maps, mapping locality, province and postalCode
 * onto suburb, state and postCode, while country is fixed to AU.
 */
package au.com.renralia.app.modules.member.account.address.model

import java.io.Serializable

data class ExperianAddress(
        val address: List<Map<String, String>>
) : Serializable {
    /**
     * The first map containing the key wins; a missing key gives an empty string, so no property
     * returns null.
     */
    private operator fun get(key: String): String {
        return address.find { it.containsKey(key) }?.get(key) ?: ""
    }

    val address1: String get() {
        return get("addressLine1")
    }

    val address2: String get() {
        return get("addressLine2")
    }

    val suburb: String get() {
        return get("locality")
    }

    val country: String get() {
        return "AU"
    }

    val state: String get() {
        return get("province")
    }

    val postCode: String get() {
        return get("postalCode")
    }

    val addressString: String
        get() = String.format("%s %s %s %s %s", address1, address2, suburb, state, postCode)
}
