// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the agent's state as its server data records it.
// The tree's LocalServerData only holds it.
package com.dynatrace.agent.communication.api

class AgentState
