/*
 * Compile-time constant that marks occlusion handling as enabled.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

internal object TestingConfig {
    const val OCCLUSION_ENABLED = true
}
