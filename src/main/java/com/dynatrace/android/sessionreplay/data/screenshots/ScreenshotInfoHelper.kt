package com.dynatrace.android.sessionreplay.data.screenshots

import com.dynatrace.android.sessionreplay.data.screenshots.hashing.ByteArrayHasher

/**
 * Derives screenshot identity from content, so identical images always get the same id.
 */
internal class ScreenshotInfoHelper(
    private val hasher: ByteArrayHasher
) {
    /**
     * Provides the ScreenshotInfo based on the image's byte array
     * @param image
     */
    fun getScreenshotInfo(image: ByteArray): ScreenshotInfo = ScreenshotInfo(
        id = hasher.hash(image),
        size = image.size.toLong(),
    )
}
