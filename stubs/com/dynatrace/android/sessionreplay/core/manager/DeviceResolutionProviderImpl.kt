// Stand-in for the session replay's device resolution provider, which the tree names but lacks: the display's size
// in pixels, as each new session stores it.
package com.dynatrace.android.sessionreplay.core.manager

import android.content.Context
import com.dynatrace.android.sessionreplay.core.manager.model.DeviceResolution

internal class DeviceResolutionProviderImpl : DeviceResolutionProvider {
    override fun getDeviceResolution(context: Context): DeviceResolution =
        context.resources.displayMetrics.let { DeviceResolution(height = it.heightPixels, width = it.widthPixels) }
}
