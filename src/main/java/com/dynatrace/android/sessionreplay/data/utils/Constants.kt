package com.dynatrace.android.sessionreplay.data.utils

/**
 * Constants file for non-configuration values
 */
internal object Constants {
    /**
     * Base value for kilo,
     */
    const val KILO_CONVERSION = 1024L
}
