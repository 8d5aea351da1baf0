package au.com.renralia.app.modules.member.account.address.model

import java.io.Serializable

data class ExperianAddress(
        val address: List<Map<String, String>>
) : Serializable {
    /**
     * Returns the value from the first map holding the key, or an empty string when no map has it.
     */
    private operator fun get(key: String): String {
        return address.find { it.containsKey(key) }?.get(key) ?: ""
    }

    fun getAddress1(): String {
        return get("addressLine1")
    }

    fun getAddress2(): String {
        return get("addressLine2")
    }

    fun getSuburb(): String {
        return get("locality")
    }

    /**
     * Always returns "AU", whatever the address data holds.
     */
    fun getCountry(): String {
        return "AU"
    }

    fun getState(): String {
        return get("province")
    }

    fun getPostCode(): String {
        return get("postalCode")
    }

    /**
     * An empty field leaves an extra space, because the format keeps every separator.
     */
    val addressString: String
        get() = String.format("%s %s %s %s %s", getAddress1(), getAddress2(), getSuburb(), getState(), getPostCode())
}
