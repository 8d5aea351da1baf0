/*
 * Maps each session state to a fixed integer code, and fromState turns a code back into its state.
 */
package com.dynatrace.android.sessionreplay.model

enum class SessionState constructor(val state: Int) {
    TRIM_CRASH(0),
    RECORDING(1),
    FULL(2),
    CRASH(3);

    companion object {
        /**
         * Returns null for any code outside 0 to 3, so fromState(2) is FULL while fromState(4) is
         * null.
         */
        fun fromState(state: Int): SessionState? {
            return when (state) {
                TRIM_CRASH.state -> TRIM_CRASH
                RECORDING.state -> RECORDING
                FULL.state -> FULL
                CRASH.state -> CRASH
                else -> null
            }
        }
    }
}
