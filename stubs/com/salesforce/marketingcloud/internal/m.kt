// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): the timestamp format of its analytics events.
package com.salesforce.marketingcloud.internal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object m {
    /** ISO 8601 in UTC, e.g. 2024-05-01T10:00:00.000Z. */
    @JvmStatic
    fun a(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(date)
}
