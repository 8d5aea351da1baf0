/*
 * Keeps auth tokens in SharedPreferences. Each token string is encrypted with a KeyStoreCipher and
 * stored as NO_WRAP Base64 under a fixed key, while the expiry and creation times are stored as
 * plain longs. Reads reverse this path: Base64 decode, then decrypt. The cipher is built once in
 * init; if that fails it stays null, and encrypted reads and writes then yield null.
 * retrieveAuthToken also moves a token held on SharedPreferencesStorage into the encrypted entries
 * when no encrypted refresh token exists.
 */
package au.com.renralia.app.modules.common.session.model

import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.starframework.data.cipher.KeyStoreCipher
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

class KeyStoreManager(
    private val sharedPreferences: SharedPreferencesStorage,
    private val prefs: SharedPreferences = sharedPreferences.prefs
) {
    /**
     * This is null when construction failed in initCipher, so callers reach it through safe calls.
     */
    private var keyStoreCipher: KeyStoreCipher? = null

    init {
        initCipher()
    }

    private fun initCipher() {
        try {
            keyStoreCipher = KeyStoreCipher()
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            e.printStackTrace()
        }
    }

    /**
     * Returns null when nothing is stored under the key or the cipher is missing. A decode or
     * decrypt failure is logged and rethrown as StarEncryptionException. The preference key is
     * also passed to the cipher, just as it is when saving.
     */
    @Throws(StarEncryptionException::class)
    private fun retrieveDecryptedText(key: String): String? {
        try {
            val encodedContent = prefs.getString(key, null)
            if (encodedContent != null) {
                val bytes = Base64.decode(encodedContent, Base64.NO_WRAP)
                return keyStoreCipher?.decryptDataWithIv(bytes, key)
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            e.printStackTrace()
            throw StarEncryptionException(e)
        }
        return null
    }

    /**
     * Returns the stored Base64 text. When the cipher is missing it returns null and writes
     * nothing. Any failure is wrapped in StarEncryptionException.
     */
    @Throws(StarEncryptionException::class)
    private fun saveEncryptedText(key: String, text: String): String? {
        try {
            val encryptedContentAsBytes = keyStoreCipher?.encryptTextWithIV(text, key)
            if (encryptedContentAsBytes != null) {
                val encryptedContentAsBase64String =
                    Base64.encodeToString(encryptedContentAsBytes, Base64.NO_WRAP)
                prefs.edit {
                    putString(key, encryptedContentAsBase64String)
                }
                return encryptedContentAsBase64String
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            throw StarEncryptionException(e)
        }
        return null
    }

    fun clearAuthToken() {
        prefs.edit {
            remove(AUTH_REFRESH_TOKEN_KEY)
            remove(AUTH_ACCESS_TOKEN_KEY)
        }
    }

    fun retrieveAuthToken(): AuthToken? {
        try {
            // The refresh token decides whether a stored token exists. Missing access or id tokens
            // become empty strings, and missing times become 0.
            retrieveDecryptedText(AUTH_REFRESH_TOKEN_KEY)?.let { refreshToken ->
                val access_token = retrieveDecryptedText(AUTH_ACCESS_TOKEN_KEY) ?: ""
                val id_token = retrieveDecryptedText(ID_TOKEN) ?: ""
                return AuthToken(
                    access_token,
                    refreshToken,
                    expires_in = prefs.getLong(EXPIRE_TIME, 0),
                    creationTime = prefs.getLong(CREATION_TIME, 0),
                    id_token = id_token
                )
            }
            //Below will migrate existing authToken from preferences to encrypted sharedPreferences
            sharedPreferences.token?.let { authToken ->
                saveAuthToken(authToken)
                // This is cleared after the encrypted copy is written, so later calls take the
                // encrypted path above.
                sharedPreferences.token = null
                return authToken
            }
            return null
        } catch (e: Exception) {
            // Any failure, including StarEncryptionException, is logged and reported as no token.
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            return null
        }
    }

    /**
     * A null token removes the access and refresh entries. Otherwise the method returns false if
     * any write throws, which can leave earlier entries already written.
     */
    fun saveAuthToken(token: AuthToken?): Boolean {
        try {
            if (token != null) {
                saveEncryptedText(AUTH_ACCESS_TOKEN_KEY, token.access_token)
                saveEncryptedText(AUTH_REFRESH_TOKEN_KEY, token.refresh_token)
                saveEncryptedText(ID_TOKEN, token.id_token)
                prefs.edit {
                    putLong(EXPIRE_TIME, token.expires_in)
                }
                prefs.edit {
                    putLong(CREATION_TIME, token.creationTime)
                }
            } else {
                clearAuthToken()
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            return false
        }
        return true
    }

    companion object {
        private const val AUTH_ACCESS_TOKEN_KEY = "authAccessToken"
        private const val AUTH_REFRESH_TOKEN_KEY = "authRefreshToken"
        private const val ID_TOKEN = "idToken"
        private const val EXPIRE_TIME = "expirationTime"
        private const val CREATION_TIME = "creationTime"
    }
}
