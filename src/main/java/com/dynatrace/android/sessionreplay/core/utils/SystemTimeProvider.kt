/*
 * Supplies the current wall-clock milliseconds wrapped as a Timestamp.
 */
package com.dynatrace.android.sessionreplay.core.utils

import com.dynatrace.android.sessionreplay.model.asTimestamp

internal class SystemTimeProvider : TimeProvider {

    override fun now() = System.currentTimeMillis().asTimestamp()
}
