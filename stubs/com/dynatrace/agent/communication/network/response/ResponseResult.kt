// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the server's answer to a request. The tree's
// ResponseProcessor contract only passes it on.
package com.dynatrace.agent.communication.network.response

class ResponseResult
