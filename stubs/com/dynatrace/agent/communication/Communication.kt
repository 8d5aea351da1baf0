// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): what the agent's communication loop carries from one
// request to the next, and the retries it manages. The tree's ResponseProcessor contract only passes them on.
package com.dynatrace.agent.communication

class CommunicationContext

class RetryManager
