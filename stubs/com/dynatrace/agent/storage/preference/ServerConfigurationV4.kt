// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the server's newer (V4) configuration as the agent
// stores it. The tree's communication contracts only pass it on.
package com.dynatrace.agent.storage.preference

class ServerConfigurationV4
