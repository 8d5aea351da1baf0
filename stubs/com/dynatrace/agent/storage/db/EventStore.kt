// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): a stored event waiting to be sent, and the endpoint it
// goes to. The tree's communication contracts only pass them on.
package com.dynatrace.agent.storage.db

class EventRecord

class EndPointInfo
