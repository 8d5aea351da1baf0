// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): tells the agent's own process from the app's.
package com.dynatrace.android.internal.api

import android.app.Application

internal object ProcessAnalyzer {
    private const val INTERNAL_PROCESS_SUFFIX = ":dtxSessionReplay"

    /** True in the process that the session replay runs its uploads in, false in the app's own. */
    fun isInternalProcess(): Boolean = Application.getProcessName().endsWith(INTERNAL_PROCESS_SUFFIX)
}
