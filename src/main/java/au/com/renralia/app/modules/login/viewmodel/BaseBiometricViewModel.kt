/*
 * Keeps an AES key in the Android keystore that requires user authentication, and drives a
 * strong-biometric prompt whose results reach observers as BiometricAuthenticationState events.
 * checkSystemBiometricChanges tries to use the key and, if the keystore reports it permanently
 * invalidated, deletes it and clears stored data. Callers must run initBiometric before
 * biometricAuthenticate, because the prompt and its info are lateinit fields set there. A
 * successful scan marks the current customer number as enabled in authentication preferences, and
 * isBiometricEnabledByMember later reads that flag.
 */
package au.com.renralia.app.modules.login.viewmodel

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.model.BiometricAuthenticationState
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import java.security.KeyStore
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class BaseBiometricViewModel @Inject constructor(
    private val dataPreferences: DataPreferences,
    private val sessionStar: SessionStar? = null,
    private val biometricsUtil: BiometricsUtil? = null
) : BaseViewModel() {

    /**
     * Returns the existing key under KEY_NAME, or creates it on first use. Any failure, including
     * a keystore or provider error, is rethrown as a RuntimeException that keeps the cause.
     */
    private fun generateOrRetrieveSecretKey(keyStore: KeyStore): SecretKey {
        try {
            // The Android keystore must be loaded with a null parameter before aliases can be
            // queried.
            keyStore.load(null)

            if (!keyStore.containsAlias(KEY_NAME)) {
                // Generate a new key
                val keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
                // The key needs user authentication, so a change to enrolled biometrics can make
                // the keystore mark it permanently invalidated, which checkSystemBiometricChanges
                // detects.
                val keyGenParameterSpec =
                    KeyGenParameterSpec.Builder(
                        KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(true)
                        .setKeySize(256)
                        .build()

                keyGenerator.init(keyGenParameterSpec)
                return keyGenerator.generateKey()
            } else {
                // The alias is only ever created by the AES generator above, so the cast to
                // SecretKey matches that entry.
                return keyStore.getKey(KEY_NAME, null) as SecretKey
            }
        } catch (e: Exception) {
            throw RuntimeException("Key generation failed: ${e.message}", e)
        }
    }


    /**
     * isSetUp chooses between the enrolment and sign-in title and description. The subtitle is the
     * same in both modes.
     */
    private fun promptBuilder(isSetUp: Boolean): PromptInfo.Builder {
        return PromptInfo.Builder().apply {
            setTitle(
                if (isSetUp) Util.getString(R.string.login_set_up_biometrics_title)
                else Util.getString(
                    R.string.login_biometrics_title
                )
            )
            setSubtitle(Util.getString(R.string.login_set_up_biometrics_sub_title))
            setDescription(
                if (isSetUp) Util.getString(R.string.login_set_up_biometrics_description)
                else Util.getString(R.string.login_biometrics_description)
            )
            setConfirmationRequired(false)
            setAllowedAuthenticators(BIOMETRIC_STRONG)
            // A negative button is required because only BIOMETRIC_STRONG is allowed and device
            // credential fallback is off.
            setNegativeButtonText(Util.getString(R.string.button_cancel))
        }
    }

    private lateinit var promptInfo: PromptInfo
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private val ANDROID_KEY_STORE = "AndroidKeyStore"
    private val KEY_NAME = "AndroidKeyName"
    /**
     * The instance is created here but only becomes usable after generateOrRetrieveSecretKey loads
     * it.
     */
    private var keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
    private lateinit var authPrefs: HashMap<String, Boolean>

    /**
     * There is no replay or buffer, so an emit with no collector at that moment is dropped.
     */
    private val _biometricEvents = MutableSharedFlow<BiometricAuthenticationState>()
    val biometricEvents: SharedFlow<BiometricAuthenticationState> = _biometricEvents.asSharedFlow()

    /**
     * The guard keeps a call made before initBiometric from hitting an uninitialised lateinit.
     */
    fun cancelBiometricAuthentication() {
        if (::biometricPrompt.isInitialized) {
            biometricPrompt.cancelAuthentication()
        }
    }

    /**
     * Initialising a cipher is the probe: the keystore throws KeyPermanentlyInvalidatedException
     * when enrolled biometrics changed since the key was made.
     */
    fun checkSystemBiometricChanges() {
        try {
            val key = generateOrRetrieveSecretKey(keyStore)
            Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}")
                .init(Cipher.ENCRYPT_MODE, key)
            Logger.d("Biometric", "Biometric Cipher Initialized Successfully.")
        } catch (e: KeyPermanentlyInvalidatedException) {
            // The entry is deleted so the next call generates a fresh key, and the stored data is
            // cleared through localSessionStar.
            keyStore.deleteEntry(KEY_NAME)
            localSessionStar.clearAllStoredData("BaseBiometricViewModel - Biometric authentication changed")
            Logger.d(
                "Biometric",
                "Biometric authentication changed (e.g., fingerprint added, removed, or changed). [Exception :: KeyPermanentlyInvalidatedException]. Re-authentication required. Exception message: ${e.message}"
            )
        } catch (e: Exception) {
            // Other failures, including the RuntimeException from key retrieval, are only logged,
            // and no data is cleared.
            e.printStackTrace()
            Logger.d("Biometric", "Exception :: $e")
        }
    }

    /**
     * Builds the prompt info and callback on the main-thread executor. A fragmentActivity takes
     * precedence when both hosts are given, and the call throws if neither is given.
     */
    fun initBiometric(
        fragmentActivity: FragmentActivity? = null,
        fragment: Fragment? = null,
        context: Context,
        isSetUp: Boolean
    ) {
        promptInfo = promptBuilder(isSetUp).build()
        executor = ContextCompat.getMainExecutor(context)

        val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Logger.e(
                    "Biometric Authentication",
                    "(Biometric Authentication Failed. ErrorCode: $errorCode, Reason: $errString)"
                )
                // Emitting suspends, so it is launched in viewModelScope from the non-suspending
                // callback.
                viewModelScope.launch {
                    sendBiometricError(errorCode)
                }
            }

            // Signals a rejected but readable biometric while the prompt stays open, so no event
            // is emitted.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Logger.e("Biometric Authentication", "Authentication failed for an unknown reason")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Logger.d("Biometric Authentication", "Success")
                saveBiometricToPrefs(result)
            }
        }

        // Replaces any earlier prompt, so the last initBiometric call determines the host and
        // callback.
        biometricPrompt = when {
            fragmentActivity != null -> BiometricPrompt(
                fragmentActivity,
                executor,
                biometricCallback
            )

            fragment != null -> BiometricPrompt(fragment, executor, biometricCallback)
            else -> throw IllegalArgumentException("Either fragmentActivity or fragment must be provided.")
        }
    }

    /**
     * Enabled only when preferences hold the customer number and biometric hardware exists. With
     * no session user, the empty string is both the memberId and the key checked.
     */
    fun isBiometricEnabledByMember(callback: Callable<BiometricCallBackResult>) {
        val callBackResult = BiometricCallBackResult(
            memberId = sessionStar?.userInfo?.customerNumber ?: "",
            isBiometricEnabled = dataPreferences.authenticationPrefs.keyValue
                .containsKey((sessionStar?.userInfo?.customerNumber ?: "")) &&
                    biometricsUtil != null &&
                    !biometricsUtil.noBiometricHardware(),
        )
        callback.call(callBackResult)
    }

    /**
     * Writes the updated map back as a new BooleanPrefs so the change goes through the
     * authenticationPrefs property before Success is emitted.
     */
    private fun saveBiometricToPrefs(result: BiometricPrompt.AuthenticationResult) {
        authPrefs = dataPreferences.authenticationPrefs.keyValue
        authPrefs[localSessionStar.userInfo?.customerNumber.toString()] = true
        dataPreferences.authenticationPrefs = BooleanPrefs(authPrefs)
        viewModelScope.launch {
            sendBiometricAuth(result)
        }
    }

    /**
     * Throws if initBiometric has not run, since promptInfo and biometricPrompt are lateinit.
     */
    fun biometricAuthenticate() {
        biometricPrompt.authenticate(promptInfo)
    }

    suspend fun sendBiometricAuth(
        result: BiometricPrompt.AuthenticationResult
    ) {
        _biometricEvents.emit(BiometricAuthenticationState.Success(result))
    }

    suspend fun sendBiometricError(errorCode: Int) {
        _biometricEvents.emit(BiometricAuthenticationState.Error(errorCode))
    }

}
