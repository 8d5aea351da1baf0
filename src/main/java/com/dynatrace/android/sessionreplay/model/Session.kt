/*
 * Serializable snapshot of one session for a visitor and visit, holding device size, sending and
 * crash flags, and a state; the helper checks each compare sessionState against a single value.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

data class Session(
    val visitorId: String,
    val visitId: String,
    val deviceHeight: Int = 0,
    val deviceWidth: Int = 0,
    val isPartiallySent: Boolean = false,
    val didCrash: Boolean = false,
    val lastEventTimestamp: Long? = null,
    val sessionState: SessionState = SessionState.RECORDING
) : Serializable {
    /**
     * Reads only sessionState, so a session with didCrash set but another state returns false.
     */
    fun isCrash(): Boolean {
        return sessionState == SessionState.CRASH
    }
    fun isTrimCrash():Boolean {
        return sessionState == SessionState.TRIM_CRASH
    }
    fun isRecording(): Boolean {
        return sessionState == SessionState.RECORDING
    }
    fun isFull(): Boolean {
        return sessionState == SessionState.FULL
    }
}
