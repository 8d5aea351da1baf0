/*
 * Round-trips a token through KeyStoreCipher once the fake Android key store is installed. The
 * install must come first, because the cipher works through that key store.
 */
package au.com.renralia.app.starframework.data.cipher

import android.app.Application
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the session keeps encrypted under an alias reads back as written; the stored bytes are the
 * IV and the ciphertext, not the text, and input too short to hold an IV reads as nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyStoreCipherTest {

    @Test
    fun textEncryptedUnderAnAliasDecryptsBack() {
        FakeAndroidKeyStore.install()
        val cipher = KeyStoreCipher()
        val stored = cipher.encryptTextWithIV("refresh-token-123", "TOKEN")
        assertFalse(String(stored, Charsets.UTF_8).contains("refresh-token-123"))
        // A second KeyStoreCipher decrypts what the first one wrote, so the key is found again by
        // its alias and is not held by the instance.
        assertEquals("refresh-token-123", KeyStoreCipher().decryptDataWithIv(stored, "TOKEN"))
        assertNull(cipher.decryptDataWithIv(ByteArray(12), "TOKEN"))
    }
}
