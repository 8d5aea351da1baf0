/*
 * Exception that, when built, logs the wrapped exception's class as an encryption or decryption
 * error.
 */
package au.com.renralia.app.modules.common.session.model

import au.com.renralia.app.starframework.utils.Logger

class StarEncryptionException(e: Exception) : Exception() {
    init {
        Logger.e("ERROR during encryption / decryption : " + e.javaClass)
    }
}
