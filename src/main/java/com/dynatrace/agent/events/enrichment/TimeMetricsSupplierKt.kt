@file:JvmName("TimeMetricsSupplierKt")

package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

// Only non-negative Int or Long values count as valid numbers.
fun JSONObject.hasInvalidNumber(key: String): Boolean = if (has(key)) {
    val value = get(key)
    when {
        // Values of any other type, including Double or String, fall through to invalid.
        value is Long && value >= 0L -> false
        value is Int && value >= 0 -> false
        else -> true
    }
} else {
    // A missing key is not an error, so absence never counts as invalid.
    false
}
