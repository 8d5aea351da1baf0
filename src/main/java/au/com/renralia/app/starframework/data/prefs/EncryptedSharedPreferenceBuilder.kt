package au.com.renralia.app.starframework.data.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import au.com.renralia.app.starframework.utils.Logger
import java.security.InvalidKeyException
import java.security.KeyStore

/**
 * This class is responsible for building encrypted shared preferences
 */
internal class EncryptedSharedPreferenceBuilder(val context: Context) {
    /**
     * Build encrypted shared preference
     */
    fun build(): SharedPreferences {
        // Any failure clears the stored preferences and deletes the master key, then creation is
        // retried once; earlier saved values are lost.
        return try {
            createEncryptedSharedPreferences()
        } catch (e: Exception) {
            handlePreferenceCreationError(e)
            // Not caught: a second failure propagates to the caller of build().
            createEncryptedSharedPreferences() // Retry creation
        }
    }

    /**
     * Clear encrypted shared preferences
     */
    private fun clearSharedPreference() {
        try {
            // Opens the same file name without encryption only to wipe its entries before the file
            // is deleted.
            val sharedPreferences = context.getSharedPreferences(ENCRYPTED_PREF_NAME_GENERAL, Context.MODE_PRIVATE)
            sharedPreferences.edit { clear() }
        } catch (e: Exception) {
            Logger.e(TAG, "Error clearing preferences: ${e.message}")
        }
    }

    /**
     * Creates an encrypted shared preferences instance using the master key alias.
     *
     * This function attempts to create an `EncryptedSharedPreferences` instance with the given
     * preference name, master key, context, and encryption schemes for keys and values.
     *
     * @return A `SharedPreferences` instance that is encrypted, if creation is successful.
     * @throws GeneralSecurityException If there is an error during the creation of the encrypted
     * shared preferences.
     */
    private fun createEncryptedSharedPreferences(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            ENCRYPTED_PREF_NAME_GENERAL,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /**
     * Delete master key
     */
    private fun deleteMasterKey() {
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
            // getOrCreate returns the alias; if no key exists it creates one just before deletion.
            keyStore.deleteEntry(MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC))
        } catch (e: Exception) {
            Logger.e(TAG, "Error delete MasterKey: ${e.message}")
        }
    }

    /**
     * Delete encrypted shared preferences
     */
    private fun deleteSharedPreferences() {
        try {
            clearSharedPreference()
            context.deleteSharedPreferences(ENCRYPTED_PREF_NAME_GENERAL)
        } catch (e: Exception) {
            Logger.e(TAG, "Error delete preferences : $e")
        }
    }

    /**
     * Handles errors during encrypted shared preference creation.
     */
    private fun handlePreferenceCreationError(e: Exception) {
        // Neither deletion throws; each logs its own error, so build() always reaches its retry.
        Logger.e(
            TAG,
            "Error occurred while create shared preference : ${e.message}",
        )
        // Remove the stored preferences and the master key so creation can be retried
        deleteSharedPreferences()
        deleteMasterKey()
    }

    /**
     * Gets or creates the master key alias.
     *
     * This property lazily retrieves the master key alias used for encrypting and decrypting data.
     * If the master key does not exist, it will be created using the specified AES256_GCM specification.
     *
     * @throws InvalidKeyException If there is an issue with the key specification.
     */
    private val masterKeyAlias by lazy {
        // If this throws, lazy stays uninitialised, so the next access tries again.
        try {
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        } catch (e: InvalidKeyException) {
            Logger.e(TAG, "Failed to create MasterKey: ${e.message}")
            throw e
        }
    }

    companion object {
        private const val TAG = "EncryptedPreferenceBuilder"
        /**
         * File name shared by creation, clearing and deletion; renaming it orphans existing
         * encrypted data.
         */
        private const val ENCRYPTED_PREF_NAME_GENERAL = "ENCRYPTED_GENERAL"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
