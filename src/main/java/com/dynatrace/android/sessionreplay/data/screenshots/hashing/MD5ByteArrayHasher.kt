/*
 * Computes an MD5 digest of a byte array and returns it as a lowercase hexadecimal string; each
 * call creates its own MessageDigest, so calls share no state.
 */
package com.dynatrace.android.sessionreplay.data.screenshots.hashing

import java.math.BigInteger
import java.security.MessageDigest

internal class MD5ByteArrayHasher : ByteArrayHasher {
    override fun hash(byteArray: ByteArray): String {
        val md5Instance = MessageDigest.getInstance(MD5_ALGORITHM)
        md5Instance.update(byteArray)
        val hashBigInt = BigInteger(1, md5Instance.digest())
        return hashBigInt.toString(BASE_HEXA)
    }

    companion object {
        private const val BASE_HEXA = 16
        private const val MD5_ALGORITHM = "MD5"
    }
}
