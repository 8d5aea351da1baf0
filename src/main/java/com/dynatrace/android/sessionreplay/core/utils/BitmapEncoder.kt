/*
 * Compresses a bitmap to WebP bytes, switching to the injected IO dispatcher so the caller
 * suspends rather than blocks.
 */
package com.dynatrace.android.sessionreplay.core.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import java.io.Serializable

import kotlinx.coroutines.withContext

internal class BitmapEncoder(private val dispatchersWrapper: DispatchersWrapper): Serializable {

    suspend fun encode(bitmap: Bitmap) = withContext(dispatchersWrapper.ioDispatcher) {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.WEBP, QUALITY, stream)
        stream.toByteArray()
    }

    companion object {
        /**
         * This is the WebP quality on the 0–100 scale, chosen low to keep output small.
         */
        private const val QUALITY = 10
    }
}
