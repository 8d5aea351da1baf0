/*
 * Holds one serializable log entry for a visit. Its time defaults to now in epoch milliseconds.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date

data class Log(
    val visitId: String,
    val value: String,
    val time: Long = Date().time,
    val id: Long? = null,
) : Serializable
