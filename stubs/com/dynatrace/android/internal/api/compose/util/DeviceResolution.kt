// Stand-in for the agent's Compose device resolution helper, which the tree's DisplayByRemeasureHandler names but
// lacks: the display's size in pixels, as the replay's device resolution provider reads it.
package com.dynatrace.android.internal.api.compose.util

import android.content.Context
import com.dynatrace.android.sessionreplay.core.manager.DeviceResolutionProviderImpl
import com.dynatrace.android.sessionreplay.core.manager.model.DeviceResolution

internal fun getDeviceResolution(context: Context): DeviceResolution = DeviceResolutionProviderImpl().getDeviceResolution(context)
