/*
 * Exposes app settings as properties backed by a SharedPreferencesStorage, each property mapped to
 * one key from the companion object. Object-valued properties are written with putObject and read
 * with getMemberObject, which is given a fresh empty instance as the fallback. String and Boolean
 * properties go through StringPreference or BooleanPreference delegates over the raw prefs, each
 * with a fixed default. No getter in this class caches, so each read goes back to storage.
 */
package au.com.renralia.app.starframework.data.prefs

import androidx.core.content.edit
import au.com.renralia.app.modules.login.model.UserInfoResponse
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.modules.member.wallet.model.LongPrefs
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import javax.inject.Inject

/**
 * The delegated properties below take preferences.prefs once, when this class is constructed.
 */
class DataPreferences @Inject constructor(val preferences: SharedPreferencesStorage) {
    var userInfo: UserInfoResponse?
        get() = preferences.getObject(USER_INFO, UserInfoResponse::class.java)
        set(value) {
            // Assigning null deletes the USER_INFO entry instead of passing null to putObject, so
            // later reads see whatever getObject returns for a missing key.
            if (value == null)
                preferences.prefs.edit() {
                    remove(
                        USER_INFO
                    )
                }
            else
                preferences.putObject(USER_INFO, value)
        }

    /**
     * Only the setter calls putObject, so a changed StringPrefs must be assigned back to this
     * property for the change to be stored.
     */
    var onboardingGuestShowCase: StringPrefs
        get() = preferences.getMemberObject(GUEST_HOME_SHOWCASE, StringPrefs::class.java, StringPrefs())
        set(value) = preferences.putObject(GUEST_HOME_SHOWCASE, value)
    var authenticationPrefs: BooleanPrefs
        get() = preferences.getMemberObject(LOGIN_BIOMETRIC, BooleanPrefs::class.java, BooleanPrefs())
        set(value) = preferences.putObject(LOGIN_BIOMETRIC, value)

    var loginSsoCookies: StringPrefs
        get() = preferences.getMemberObject(LOGIN_SSO_COOKIES, StringPrefs::class.java, StringPrefs())
        set(value) = preferences.putObject(LOGIN_SSO_COOKIES, value)

    var walletReminderPrefs: BooleanPrefs
        get() = preferences.getMemberObject(WALLET_REMINDER_PREFS, BooleanPrefs::class.java, BooleanPrefs())
        set(value) = preferences.putObject(WALLET_REMINDER_PREFS, value)

    var walletOnboardingPrefs: BooleanPrefs
        get() = preferences.getMemberObject(WALLET_ONBOARDING_PREFS, BooleanPrefs::class.java, BooleanPrefs())
        set(value) = preferences.putObject(WALLET_ONBOARDING_PREFS, value)

    /**
     * The third argument is the delegate's default for this key; here an empty string.
     */
    var walletTransferOnHold: String by StringPreference(
        preferences.prefs,
        WALLET_TRANSFER_ON_HOLD,
        ""
    )

    var memberHomeDashboardPrefs: StringPrefs
        get() = preferences.getMemberObject(MEMBER_HOME_DASHBOARD, StringPrefs::class.java, StringPrefs())
        set(value) = preferences.putObject(MEMBER_HOME_DASHBOARD, value)

    var walletSetupStartTime: LongPrefs
        get() = preferences.getMemberObject(WALLET_SETUP_START_TIME, LongPrefs::class.java, LongPrefs())
        set(value) = preferences.putObject(WALLET_SETUP_START_TIME, value)

    var memberHomeOmniPrefs: StringPrefs
        get() = preferences.getMemberObject(MEMBER_HOME_OMNI, StringPrefs::class.java, StringPrefs())
        set(value) = preferences.putObject(MEMBER_HOME_OMNI, value)

    var memberHomeOfferPrefs: StringPrefs
        get() = preferences.getMemberObject(MEMBER_HOME_OFFERS, StringPrefs::class.java, StringPrefs())
        set(value) = preferences.putObject(MEMBER_HOME_OFFERS, value)
    var biometricSetUpScreenFrequency: String by StringPreference(
        preferences.prefs,
        BIOMETRIC_SETUP_LAST_SHOWN_DATE_KEY,
        ""
    )

    /**
     * The count is held as a String with default "0", so callers must parse it before incrementing
     * and write back its string form.
     */
    var biometricSetUpDisplayedCount: String by StringPreference(
        preferences.prefs,
        BIOMETRIC_SETUP_SCREEN_DISPLAYED_COUNT,
        "0"
    )

    var hasTokenExpired: Boolean by BooleanPreference(
        preferences.prefs,
        TOKEN_EXPIRED,
        false
    )

    var userInfoCode: String by StringPreference(
        preferences.prefs,
        USER_INFO_CODE,
        ""
    )

    /**
     * Defaults to the type string of LoggedInViaTypes.UNKNOWN until another value is assigned.
     */
    var loggedInVia: String  by StringPreference(
        preferences.prefs,
        LOGGED_IN_VIA,
        LoggedInViaTypes.UNKNOWN.type
    )

    var showHereToHelpDialog: BooleanPrefs
        get() = preferences.getMemberObject(SHOW_HERE_TO_HELP, BooleanPrefs::class.java, BooleanPrefs())
        set(value) = preferences.putObject(SHOW_HERE_TO_HELP, value)
    /**
     * These strings are the stored key names, so renaming one leaves values saved under the old
     * key unreachable. USER_INFO maps to "MEMBER" and USER_INFO_CODE maps to "user_info", so the
     * two names point at unrelated keys.
     */
    companion object {
        private const val USER_INFO = "MEMBER"
        private const val LOGIN_BIOMETRIC = "login_biometric"
        private const val LOGIN_SSO_COOKIES = "login_sso_cookies"
        private const val WALLET_REMINDER_PREFS = "wallet_reminder_prefs"
        private const val WALLET_TRANSFER_ON_HOLD = "dw_transfer_onhold"
        private const val WALLET_ONBOARDING_PREFS = "wallet_onboarding_prefs"
        private const val WALLET_SETUP_START_TIME = "wallet_setup_start_time"
        private const val MEMBER_HOME_DASHBOARD = "member_home_dashboard"
        private const val MEMBER_HOME_OMNI = "member_home_omni"
        private const val MEMBER_HOME_OFFERS = "member_home_offers"
        private const val GUEST_HOME_SHOWCASE = "guest_home_showcase"
        private const val LOGOUT = "log_out"
        private const val LAST_ACTIVITY_TIME = "last_activity_time"
        private const val BIOMETRIC_SETUP_LAST_SHOWN_DATE_KEY = "last_shown_date"
        private const val BIOMETRIC_SETUP_SCREEN_DISPLAYED_COUNT =
            "count_how_many_times_biometric_setup_screen_has_been_shown_to_user"
        private const val TOKEN_EXPIRED = "token_expired"
        private const val USER_INFO_CODE = "user_info"
        private const val LOGGED_IN_VIA = "logged_in_via"
        private const val SHOW_HERE_TO_HELP = "show_here_to_help"
    }
}
