/*
 * Declares one read-only Date, so implementers can be handled by their time.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date

interface Timeable {
    val time: Date
}
