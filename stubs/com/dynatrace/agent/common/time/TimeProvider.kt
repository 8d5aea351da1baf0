// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the agent's clock.
package com.dynatrace.agent.common.time

interface TimeProvider {
    fun millisSinceEpoch(): Long
}
