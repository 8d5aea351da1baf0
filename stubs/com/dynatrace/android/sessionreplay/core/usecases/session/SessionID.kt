// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): a session is known by its visit id.
package com.dynatrace.android.sessionreplay.core.usecases.session

typealias SessionID = String
