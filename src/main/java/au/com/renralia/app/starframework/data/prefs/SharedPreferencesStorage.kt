/*
 * Persists app settings, onboarding flags and cached model objects in a single SharedPreferences
 * instance. Simple values go through property delegates, each bound to a fixed key with a default.
 * Objects are stored as JSON strings: putObject and getObject use JsonHandler, while the reminder
 * lists use Gson directly. All members share the same prefs, so keys from the companion object and
 * jackpot ids passed in by callers live in one key space. Writes go through an editor with
 * apply().
 */
package au.com.renralia.app.starframework.data.prefs

import android.content.Context
import android.content.SharedPreferences
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.NoContent
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.jackpots.model.Jackpot
import au.com.renralia.app.modules.member.jackpots.model.JackpotDetail
import au.com.renralia.app.starframework.extensions.addYears
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterContent
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Reminder
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bound as a singleton, so every injected user shares this instance and its lazily built prefs.
 */
@Singleton
class SharedPreferencesStorage @Inject constructor(
    @ApplicationContext private val context: Context,
) : PreferencesStorage {

    /**
     * Although this is lazy, the delegates below pass prefs when they are constructed, so it is
     * built while this object is being created, not on a later first read.
     */
    val prefs: SharedPreferences by lazy { EncryptedSharedPreferenceBuilder(context).build() }

    companion object {
        private const val KEY_ENVIRONMENT = "ENV"
        private const val KEY_GUEST_ONBOARDING: String = "GUEST_ONBOARDING"
        private const val KEY_LATEST_CITY = "LATEST_CITY"
        private const val KEY_ACTION_REMINDER_CHECK = "ACTION_REMINDER_CHECK"
        private const val KEY_FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME"
        private const val KEY_LAST_LOGIN = "LAST_LOGIN"
        private const val KEY_LAST_LOGIN_STR = "LAST_LOGIN_STR"
        private const val KEY_SIGNUP_ACTION_CHECK = "SIGNUP_ACTION_CHECK"
        private const val KEY_MEMBER_ONBOARDING = "KEY_MEMBER_ONBOARDING"
        private const val KEY_DRAWS_BOARDING = "KEY_DRAWS_BOARDING"
        private const val KEY_VOUCHERS_BOARDING = "KEY_VOUCHERS_BOARDING"
        private const val KEY_JACKPOT_BOARDING = "KEY_JACKPOT_BOARDING"
        private const val KEY_JACKPOT_LIMIT_BOARDING = "KEY_JACKPOT_LIMIT_BOARDING"
        private const val KEY_NO_LOGIN_EVER = "NO_LOGIN_EVR"
        private const val KEY_MEMBER_CARD = "KEY_MEMBER_CARD"
        private const val KEY_LATEST_ACCEPTED_EULA = "EULA"
        private const val KEY_REMINDER_JOIN_DIALOG_SHOWN = "REMINDER_JOIN_DIALOG_SHOWN"
        private const val KEY_REMINDER_NOTIFICATIONS_DIALOG_SHOWN =
            "REMINDER_NOTIFICATIONS_DIALOG_SHOWN"
        private const val KEY_REMINDER_LOCATION_DIALOG_SHOWN = "REMINDER_LOCATION_DIALOG_SHOWN"
        private const val KEY_LOYALTY = "LOYALTY"
        private const val KEY_LOCATION = "LOCATION"
        private const val KEY_STAR_LEGAL_FOOTER = "STAR_LEGAL_FOOTER"
        private const val KEY_MEMBER_DASHBOARD = "member_dashboard"
        private const val KEY_BIOMETRIC_WALLET_LOGIN = "BIOMETRIC_WALLET_LOGIN"
        private const val KEY_DIGITAL_WALLET_PIN = "KEY_DIGITAL_WALLET_PIN"
        private const val KEY_JWE_TOKEN = "KEY_JWE_TOKEN"
        private const val KEY_NO_CONTENT = "no_content"

        private const val KEY_TOKEN = "TOKEN"

        private const val KEY_MSGBOX_NO_SHOW_LIST = "MSGBOX_NO_SHOW_LIST"

        const val KEY_REMINDERS_APP = "REMINDERS_APP"

        private const val KEY_CACHE_MINUTES = "KEY_CACHE_MINUTES"
    }

    /**
     * The stored text must match an EnvironmentType constant name, because selectedEnvironmentType
     * parses it with valueOf.
     */
    override var selectedEnvironment: String by StringPreference(prefs, KEY_ENVIRONMENT, "PRD")

    override var onBoardingGuestCompleted: Boolean by BooleanPreference(
        prefs,
        KEY_GUEST_ONBOARDING,
        false
    )

    override var onBoardingMemberCompleted: Boolean by BooleanPreference(
        prefs,
        KEY_MEMBER_ONBOARDING,
        false
    )

    override var latestCity: String by StringPreference(prefs, KEY_LATEST_CITY, "")

    override var actionReminderCheck by StringPreference(prefs, KEY_ACTION_REMINDER_CHECK, "")

    /**
     * The default is computed once, at construction: ten years before the moment this object was
     * created.
     */
    override var firstLaunchTime: Date by DatePreference(
        prefs,
        KEY_FIRST_LAUNCH_TIME,
        Date().addYears(-10)
    )

    /**
     * The default is the construction time, not the time of each read.
     */
    override var lastLogin: Date by DatePreference(
        prefs,
        KEY_LAST_LOGIN,
        Date()
    )

    /**
     * The default is the current epoch seconds as a string, e.g. "1700000000", computed once
     * when this delegate is created.
     */
    override var lastLoginStr: String by StringPreference(
        prefs,
        KEY_LAST_LOGIN_STR,
        Instant.now().epochSecond.toString()
    )

    /**
     * Its default is "" rather than a timestamp.
     */
    override var signupflow by StringPreference(
        prefs,
        KEY_SIGNUP_ACTION_CHECK,
        ""
    )

    override var drawsBoarding: Boolean by BooleanPreference(prefs, KEY_DRAWS_BOARDING, false)

    override var vouchersBoarding: Boolean by BooleanPreference(prefs, KEY_VOUCHERS_BOARDING, false)

    /**
     * This is the only flag here that defaults to true.
     */
    override var noLoginEver: Boolean by BooleanPreference(prefs, KEY_NO_LOGIN_EVER, true)

    override var reminderJoinDialogShown: Boolean by BooleanPreference(
        prefs,
        KEY_REMINDER_JOIN_DIALOG_SHOWN,
        false
    )

    override var reminderLocationDialogShown: Boolean by BooleanPreference(
        prefs,
        KEY_REMINDER_LOCATION_DIALOG_SHOWN,
        false
    )

    override var jackpotBoarding: Boolean by BooleanPreference(prefs, KEY_JACKPOT_BOARDING, false)

    override var cardMemberFragment: Boolean by BooleanPreference(prefs, KEY_MEMBER_CARD, false)

    override var isBiometricWalletLoginEnabled: Boolean by BooleanPreference(
        prefs,
        KEY_BIOMETRIC_WALLET_LOGIN,
        false
    )
    override var isDashboardRefreshShowCaseDisplayed: Boolean by BooleanPreference(
        prefs,
        KEY_MEMBER_DASHBOARD,
        false
    )
    override var digitalWalletPin: String by StringPreference(prefs, KEY_DIGITAL_WALLET_PIN, "")

    override var jweToken: String by StringPreference(prefs, KEY_JWE_TOKEN, "")

    override var jackpotLimitBoarding: Boolean by BooleanPreference(
        prefs,
        KEY_JACKPOT_LIMIT_BOARDING,
        false
    )

    /**
     * A missing key gives a null string; Gson returns null for a null input, so the result is
     * null. Parse errors are logged and also give null.
     */
    override fun getRemindersApp(key: String?): ArrayList<Reminder>? {
        return try {
            Gson().fromJson(prefs.getString(key, null), object : TypeToken<ArrayList<Reminder>>() {}.type)
        } catch (throwable: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, throwable)
            null
        }
    }

    /**
     * A null list is serialized as the JSON text "null", which getRemindersApp reads back as null.
     */
    override fun saveRemindersApp(reminders: ArrayList<Reminder>?, key: String?) {
        val prefsEditor = prefs.edit()
        val json = Gson().toJson(reminders)
        prefsEditor.putString(key, json)
        prefsEditor.apply()
    }

    /**
     * Stored under its own jackpotId instead of a fixed key. A null jackpot writes nothing.
     */
    override fun setJackpot(jackpot: JackpotDetail?) {
        if (jackpot != null) {
            putObject(jackpot.jackpotId, jackpot)
        }
    }

    /**
     * Reads the value that setJackpot wrote under the same id, but parses it as Jackpot.
     */
    override fun getJackpot(jackpotId: String): Jackpot? {
        return getObject(jackpotId, Jackpot::class.java)
    }

    override var reminderNotificationsDialogShown: Boolean by BooleanPreference(
        prefs,
        KEY_REMINDER_NOTIFICATIONS_DIALOG_SHOWN,
        false
    )

    /**
     * Throws IllegalArgumentException if selectedEnvironment holds text that is not a constant
     * name.
     */
    override val selectedEnvironmentType: EnvironmentType
        get() = EnvironmentType.valueOf(selectedEnvironment)

    /**
     * The setter goes through putObject, so assigning null leaves the previously stored location
     * in place.
     */
    override var selectedProperty
        get() = getObject(KEY_LOCATION, Location::class.java)
        set(value) = putObject(KEY_LOCATION, value)

    override var msgBoxNoShowListPref by StringPreference(prefs, KEY_MSGBOX_NO_SHOW_LIST, "")

    /**
     * The list is kept as a single ";"-joined string. For example, ["a","b"] is stored as "a;b".
     * An entry that itself contains ";" comes back split into two entries.
     */
    override var msgBoxNoShowList: List<String>
        get() = if (msgBoxNoShowListPref.isEmpty()) emptyList() else msgBoxNoShowListPref.split(";")
        set(noShowList) {
            msgBoxNoShowListPref = noShowList.joinToString(";")
        }

    /**
     * A missing location, or any value other than the two matched below, gives "Sydney".
     */
    override val selectedPropertyName: String
        get() = when (getObject(KEY_LOCATION, Location::class.java)) {
            Location.GOLD_COAST -> "Gold Coast"
            Location.BRISBANE -> "Brisbane"
            else -> "Sydney"
        }

    override var starLegalFooterContent: StarLegalFooterContent?
        get() = getObject(KEY_STAR_LEGAL_FOOTER, StarLegalFooterContent::class.java)
        set(starLegalFooter) {
            // Null removes the key explicitly, because putObject would ignore a null value and
            // keep the old footer.
            if (starLegalFooter == null) {
                val prefsEditor = prefs.edit()
                prefsEditor.remove(KEY_STAR_LEGAL_FOOTER)
                prefsEditor.apply()
                return
            }
            putObject(KEY_STAR_LEGAL_FOOTER, starLegalFooter)
        }

    /**
     * Kept as text with the default "0", so callers must parse it themselves.
     */
    override var cacheMinutes by StringPreference(prefs, KEY_CACHE_MINUTES, "0")

    /**
     * Null removes the stored token. Any other value replaces it through putObject.
     */
    override var token: AuthToken?
        get() = getObject(KEY_TOKEN, AuthToken::class.java)
        set(objAuthToken) {
            if (objAuthToken == null ) {
                val prefsEditor = prefs.edit()
                prefsEditor.remove(KEY_TOKEN)
                prefsEditor.apply()
                return
            }
            putObject(KEY_TOKEN, objAuthToken)
        }

    /**
     * Null is ignored by putObject, so the last accepted EULA cannot be cleared through this
     * setter.
     */
    override var latestAcceptedEula
        get() = getObject(KEY_LATEST_ACCEPTED_EULA, AcceptedEula::class.java)
        set(objEula) = putObject(KEY_LATEST_ACCEPTED_EULA, objEula)

    override var loyalty: Loyalty?
        get() = getObject(KEY_LOYALTY, Loyalty::class.java)
        set(objLoyalty) {
            // Removes the key, so a later read of loyalty returns null instead of a stale object.
            if (objLoyalty == null) {
                val prefsEditor = prefs.edit()
                prefsEditor.remove(KEY_LOYALTY)
                prefsEditor.apply()
                return
            }
            putObject(KEY_LOYALTY, objLoyalty)
        }

    /**
     * Null input returns early without touching prefs. That is why the nullable properties above
     * remove their keys themselves.
     */
    fun putObject(objectKey: String, obj: Any?) {
        if (obj == null) return
        val json = JsonHandler.toJson(obj)
        val prefsEditor = prefs.edit()
        prefsEditor.putString(objectKey, json)
        prefsEditor.apply()
    }

    /**
     * A missing key gives null. Otherwise the result is whatever JsonHandler.fromJson returns for
     * the stored text and class.
     */
    fun <T> getObject(objectKey: String, classType: Class<T>): T? {
        val json = prefs.getString(objectKey, null)
        return if (json != null) JsonHandler.fromJson(json, classType) else null
    }

    /**
     * Falls back to defaultValue in two cases: when the key is missing, and when parsing yields
     * null. The result is therefore never null.
     */
    fun <T : Any> getMemberObject(objectKey: String, classType: Class<T>, defaultValue: T): T {
        val json = prefs.getString(objectKey, null)
        return if (json != null) JsonHandler.fromJson(json, classType) ?: defaultValue else defaultValue
    }

    /**
     * Not part of PreferencesStorage. It follows the same pattern: null removes the key, and any
     * other value is stored as JSON.
     */
    var noContent: NoContent?
        get() = getObject(KEY_NO_CONTENT, NoContent::class.java)
        set(noContent) {
            if (noContent == null) {
                val prefsEditor = prefs.edit()
                prefsEditor.remove(KEY_NO_CONTENT)
                prefsEditor.apply()
                return
            }
            putObject(KEY_NO_CONTENT, noContent)
        }
}
