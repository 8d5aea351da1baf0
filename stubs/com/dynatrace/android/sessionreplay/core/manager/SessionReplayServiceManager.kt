// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the replay's separate upload process is not
// rebuilt; starting it only notes the application it would serve.
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.logging.DTLogger

object SessionReplayServiceManager {
    var application: Application? = null
        private set

    fun start(application: Application) {
        this.application = application
        DTLogger.info("Session replay process started for ${application.packageName}")
    }
}
