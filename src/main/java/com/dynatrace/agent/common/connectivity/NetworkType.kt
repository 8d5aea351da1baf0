/*
 * Names the kinds of network link and converts each kind to and from a short lowercase label.
 */
package com.dynatrace.agent.common.connectivity

import com.dynatrace.android.agent.util.Utility

enum class NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER,
    NONE,
    ;

    /**
     * Each constant maps to one distinct label, and fromString maps that same label back, so the
     * two stay inverse.
     */
    fun toStringRepresentation(): String = when (this) {
        WIFI -> "wifi"
        CELLULAR -> "cell"
        ETHERNET -> "wired"
        OTHER -> "unknown"
        NONE -> "unavailable"
    }

    companion object {
        fun fromString(value: String): NetworkType {
            return when (value) {
                "wifi" -> WIFI
                "cell" -> CELLULAR
                "wired" -> ETHERNET
                "unknown" -> OTHER
                "unavailable" -> NONE
                else -> {
                    // An unrecognised label, such as "WIFI" in a different case, is logged and
                    // falls back to NONE instead of throwing.
                    Utility.devLog("dtxEnrichment", "failed to resolve network type '$value'")
                    NONE
                }
            }
        }
    }
}
