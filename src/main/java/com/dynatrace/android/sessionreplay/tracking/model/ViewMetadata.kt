/*
 * A view's string id, width, height and x, y position, made Serializable.
 */
package com.dynatrace.android.sessionreplay.tracking.model

import java.io.Serializable

data class ViewMetadata(
    val viewId: String,
    val viewWidth: Int,
    val viewHeight: Int,
    val positionX: Int,
    val positionY: Int,
) : Serializable
