package com.dynatrace.android.sessionreplay.data.screenshots.hashing

/**
 * Turns image bytes into a string id; equal inputs must give equal strings.
 */
internal interface ByteArrayHasher {
    /**
     * Converts a ByteArray to String using a hashing algorithm.
     * @param array
     */
    fun hash(array: ByteArray): String
}
