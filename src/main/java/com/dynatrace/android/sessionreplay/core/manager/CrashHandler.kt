/*
 * Declares the single operation used to report a crash.
 */
package com.dynatrace.android.sessionreplay.core.manager

internal interface CrashHandler {
    fun crash()
}
