/*
 * Encrypts strings with AES-GCM using keys held in the Android Keystore and decrypts them back.
 * encryptTextWithIV generates a key under the given alias, lets the cipher choose a random IV and
 * returns the IV followed by the ciphertext. decryptDataWithIv splits that array at byte 12, loads
 * the stored key for the same alias and reverses the steps. The key store is loaded once in init,
 * before either method can run.
 */
package au.com.renralia.app.starframework.data.cipher

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class  KeyStoreCipher {

    private var keyStore: KeyStore? = null
    private val TRANSFORMATION = "AES/GCM/NoPadding"
    private val ANDROID_KEY_STORE = "AndroidKeyStore"

    init {
        initKeyStore()
    }

    /**
     * Returns null instead of throwing when the range falls outside the array.
     */
    private fun extractData(entry: ByteArray, fromInclusive: Int, toExclusive: Int): ByteArray? {
        var data: ByteArray? = null
        try {
            data = entry.copyOfRange(fromInclusive, toExclusive)
        } catch (e: Exception) {
        }

        return data
    }

    private fun getSecretKey(isDecrypt: Boolean, alias: String): SecretKey {

        val secretKey: SecretKey

        if (isDecrypt) { // return key store key
            secretKey = (keyStore?.getEntry(alias, null) as KeyStore.SecretKeyEntry).secretKey

        } else {
            // Generating under an existing alias replaces that key, so data encrypted earlier
            // under the alias can no longer be decrypted.
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)

            val keyGenParameterSpec = KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()

            keyGenerator.init(keyGenParameterSpec)
            secretKey = keyGenerator.generateKey()
        }

        return secretKey
    }

    private fun initKeyStore() {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore?.load(null)
    }

    fun decryptDataWithIv(encryptedDataIv: ByteArray, alias: String): String? {

        // The array needs the 12-byte IV plus at least one more byte. For example, "hi" encrypts
        // to 12 + 2 + 16 tag bytes = 30 bytes.
        if (encryptedDataIv.size < 13) {
            return null
        }

        val iv = extractData(encryptedDataIv, 0, 12)!!
        val encryptedData = extractData(encryptedDataIv, 12, encryptedDataIv.size)!!

        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The 128-bit tag length matches the tag that encryption appends.
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(true, alias), spec)

        val decodedData = cipher.doFinal(encryptedData)
        return String(decodedData, Charset.forName("UTF-8"))
    }

    fun encryptTextWithIV(textToEncrypt: String, alias: String): ByteArray {

        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(false, alias))

        val ivSpec = cipher.iv // просто получаем рандомный ivSpec
        val encrypted = cipher.doFinal(textToEncrypt.toByteArray(Charset.forName("UTF-8")))
        // The IV comes first so that decryptDataWithIv can read it from bytes 0 to 11.
        return ivSpec + encrypted
    }
}
