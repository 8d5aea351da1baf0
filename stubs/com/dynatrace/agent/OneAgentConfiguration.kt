// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the agent's settings that view tracking reads.
package com.dynatrace.agent

import com.dynatrace.agent.common.InstrumentationFlavor

data class OneAgentConfiguration(
    val activityMonitoring: Boolean = true,
    val instrumentationFlavor: InstrumentationFlavor = InstrumentationFlavor.NATIVE,
)
