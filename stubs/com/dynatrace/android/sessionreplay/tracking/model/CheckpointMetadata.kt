// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): one point of a touch path, with its time in epoch millis.
package com.dynatrace.android.sessionreplay.tracking.model

data class CheckpointMetadata(val time: Long, val x: Int, val y: Int)
