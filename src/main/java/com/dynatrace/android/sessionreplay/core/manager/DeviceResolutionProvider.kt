/*
 * Declares how a device resolution is obtained from an Android Context; ConfigurationHandlerImpl
 * reads it when a session starts.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.content.Context
import com.dynatrace.android.sessionreplay.core.manager.model.DeviceResolution

internal interface DeviceResolutionProvider {
    fun getDeviceResolution(context: Context): DeviceResolution
}
