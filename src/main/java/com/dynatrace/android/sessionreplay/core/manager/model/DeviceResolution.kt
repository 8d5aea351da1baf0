/*
 * Holds a device's height and width as integers, each defaulting to zero.
 */
package com.dynatrace.android.sessionreplay.core.manager.model

class DeviceResolution(val height: Int = 0, val width: Int = 0)
