/*
 * Process-wide Compose flag, false until updated, which the masking levels read when they build
 * their masked view sets.
 */
package com.dynatrace.android.sessionreplay.core.configuration.masking

object MaskingComposeConfigurationProvider {
    private var composeEnabled: Boolean = false

    internal fun isComposeEnabled(): Boolean {
        return composeEnabled
    }

    internal fun updateComposeEnabled(enabled: Boolean) {
        composeEnabled = enabled
    }
}
