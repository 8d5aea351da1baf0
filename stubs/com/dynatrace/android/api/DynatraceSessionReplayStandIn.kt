// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the session replay's public API. The tree's own
// DynatraceSessionReplay.kt stays out of the build (its SessionReplayManager needs the replay core, which does not
// compile), so this file, named apart from it, keeps the configuration the app sets.
package com.dynatrace.android.api

import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingLevelConfig
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode

object DynatraceSessionReplay {
    /** The masking the replay would apply: the strictest until the app sets its own. */
    @Volatile
    internal var maskingLevelConfig: MaskingLevelConfig = MaskingLevelConfig.Safest
        private set

    @Volatile
    internal var transmissionMode: TransmissionMode = TransmissionMode.ALWAYS
        private set

    @JvmStatic
    fun setConfiguration(configuration: Configuration) {
        maskingLevelConfig = configuration.maskingConfiguration.levelConfig
        transmissionMode = configuration.dataTransmissionMode.mode
    }
}
