/*
 * Declares the values kept across launches as properties, so callers read and assign them like
 * fields while the implementation chooses the keys and formats. Most are strings, flags and dates.
 * Others hold whole objects, such as the token, selected property, accepted EULA, loyalty and
 * footer content, and those are nullable.
 */
package au.com.renralia.app.starframework.data.prefs

import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.jackpots.model.Jackpot
import au.com.renralia.app.modules.member.jackpots.model.JackpotDetail
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterContent
import au.com.renralia.app.starframework.utils.Reminder
import java.util.Date

/**
 * Values the app keeps between launches; [SharedPreferencesStorage] stores them.
 */
interface PreferencesStorage {
    var selectedEnvironment: String
    /**
     * Declared val, so callers can only read it, unlike selectedEnvironment above it.
     */
    val selectedEnvironmentType: EnvironmentType
    var onBoardingGuestCompleted: Boolean
    var onBoardingMemberCompleted: Boolean
    var latestCity: String
    var actionReminderCheck: String
    var firstLaunchTime: Date
    var lastLogin: Date
    var lastLoginStr: String
    var signupflow: String
    var drawsBoarding: Boolean
    var vouchersBoarding: Boolean
    var noLoginEver: Boolean
    var reminderJoinDialogShown: Boolean
    var reminderLocationDialogShown: Boolean
    var reminderNotificationsDialogShown: Boolean
    var jackpotBoarding: Boolean
    var jackpotLimitBoarding: Boolean
    var cardMemberFragment: Boolean
    var isBiometricWalletLoginEnabled: Boolean
    var isDashboardRefreshShowCaseDisplayed: Boolean
    var digitalWalletPin: String
    var jweToken: String
    var selectedProperty: Location?
    val selectedPropertyName: String
    var msgBoxNoShowListPref: String
    var msgBoxNoShowList: List<String>
    var starLegalFooterContent: StarLegalFooterContent?
    var cacheMinutes: String
    var token: AuthToken?
    var latestAcceptedEula: AcceptedEula?
    var loyalty: Loyalty?

    fun getRemindersApp(key: String?): ArrayList<Reminder>?
    fun saveRemindersApp(reminders: ArrayList<Reminder>?, key: String?)
    /**
     * A jackpot is written as a JackpotDetail but read back by id as a Jackpot, and that read may
     * give null.
     */
    fun setJackpot(jackpot: JackpotDetail?)
    fun getJackpot(jackpotId: String): Jackpot?
}
