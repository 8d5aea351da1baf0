/*
 * Turns a detected rage tap into a SessionReplayManager call that carries the first tap's down
 * time, the last tap's up time and the tap count. The session and evaluateSessionSplit arguments
 * are not used.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.ragetap.detection.RageTap
import com.dynatrace.android.ragetap.detection.RageTapListener
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager

class ReplayRageTapListener : RageTapListener {
    override fun onRageTap(
        session: Session,
        rageTap: RageTap,
        evaluateSessionSplit: Boolean
    ) {
        val startTime = rageTap.firstTap.tapDown.eventTime
        val endTime = rageTap.lastTap.tapUp.eventTime
        val count = rageTap.numOfTaps
        SessionReplayManager.onRageTap(startTime, endTime, count)
    }
}
