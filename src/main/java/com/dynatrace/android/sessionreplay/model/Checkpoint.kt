package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

/**
 * Class that contains information about the checkpoint creation timestamp and position on the UI
 */
data class Checkpoint(
    val elapsedTime: Long,
    val x: Int,
    val y: Int,
    val id: Long? = null
) : Serializable
