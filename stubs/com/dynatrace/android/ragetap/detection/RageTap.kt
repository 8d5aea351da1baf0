// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): a rage tap (a burst of taps on one spot) as the
// agent detects it: its first and last tap, each with the times of its down and up events, and the number of taps.
package com.dynatrace.android.ragetap.detection

import com.dynatrace.android.agent.data.Session

class TapEvent(val eventTime: Long)

class Tap(val tapDown: TapEvent, val tapUp: TapEvent)

class RageTap(val firstTap: Tap, val lastTap: Tap, val numOfTaps: Int)

interface RageTapListener {
    fun onRageTap(session: Session, rageTap: RageTap, evaluateSessionSplit: Boolean)
}
