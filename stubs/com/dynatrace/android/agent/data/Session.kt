// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): a RUM session as the agent reports it to the session
// replay: who (visitor), which session and sequence, under which privacy rules, and whether it is still active.
package com.dynatrace.android.agent.data

import com.dynatrace.android.agent.conf.PrivacyRules

class Session(
    val visitorId: Long,
    val sessionId: Int,
    val sequenceNumber: Int,
    val privacyRules: PrivacyRules,
    val isActive: Boolean = true,
)
