// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): random ids as lower-case hex, two digits a byte.
package com.dynatrace.agent.util

import java.security.SecureRandom

object HexGenerator {
    private val random = SecureRandom()

    fun generateRandomHex(byteCount: Int): String {
        val bytes = ByteArray(byteCount).also { random.nextBytes(it) }
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
