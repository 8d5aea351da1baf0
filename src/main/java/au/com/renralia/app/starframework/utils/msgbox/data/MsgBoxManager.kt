/*
 * Builds the launch message box candidates in priority order and returns the first that is valid
 * and not muted, or null when none qualifies. Each candidate is the config model itself, tagged
 * with its type and a name, and that name is the key checked against the stored no-show list.
 * Priority messages must also fall in their time window and, when filtered, match the session's
 * loyalty member or the stored property.
 */
package au.com.renralia.app.starframework.utils.msgbox.data

import android.os.Build
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.model.AppMsgConfigModel
import au.com.renralia.app.modules.launch.model.PriorityMessageBoxModel
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.DateUtil
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Version
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBox
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBoxType

/**
 * Decides which message box, if any, the app shows at launch from the remote config's app
 * messages and priority message. In order: a force update when this app version is blacklisted,
 * the priority message while it runs and suits the member, the OS and the app version no longer
 * supported, then a soft update when a later version is out. A box whose data is incomplete, or
 * that the user chose not to see again (all but the force update), is passed over.
 */
class MsgBoxManager(
    private val appMessages: AppMsgConfigModel?,
    private val priorityMsg: PriorityMessageBoxModel?,
    private val appInfo: AppInfo,
    private val storage: SharedPreferencesStorage,
    private val dateUtil: DateUtil,
    private val sessionStar: SessionStar,
) {

    fun calculateMessage(): MsgBox? {
        // The app version name is passed as a string to the blacklist, not-supported and latest
        // checks.
        val appVersion = appInfo.appVersion().name
        // The OS release string is parsed into a Version for the OS support check.
        val osVersion = Version.fromString(Build.VERSION.RELEASE)
        // listOfNotNull drops candidates that are missing from the config or fail their own check.
        // firstOrNull then takes the earliest one that has a type, passes isDataValid (an
        // exception counts as invalid) and is not muted. For example, if the blacklist box fails
        // isDataValid, the priority message is considered next. The force update ignores the
        // no-show list, so it cannot be muted. Soft update and priority names include their
        // version, so muting one version's box does not mute a later one.
        return listOfNotNull(
            appMessages?.appBlacklist?.takeIf { it.isInBlockedList(appVersion) }
                ?.apply { type = MsgBoxType.FORCE_UPDATE },
            // Gson builds the models without their constructors, so each box's type and name are set here.
            priorityMsg?.takeIf { isPriorityMsgDue(it) }
                ?.apply { type = MsgBoxType.PRIORITY_MESSAGE; name = "misc_$version" },
            appMessages?.osNoSupported?.takeIf { it.notSupportedVersion(osVersion) }
                ?.apply { type = MsgBoxType.OS_NO_SUPPORTED; setName(MsgBoxType.OS_NO_SUPPORTED, version) },
            appMessages?.appNoSupported?.takeIf { it.notSupportedVersion(appVersion) }
                ?.apply { type = MsgBoxType.APP_NO_SUPPORTED; setName(MsgBoxType.APP_NO_SUPPORTED, version) },
            appMessages?.latest?.takeIf { it.updateAvailable(appVersion) }
                ?.apply { type = MsgBoxType.SOFT_UPDATE; name = "soft_$version" },
        ).firstOrNull { msgBox ->
            val type = msgBox.type ?: return@firstOrNull false
            // A box that its config leaves without wording ("{}": nothing to show) is passed over.
            runCatching { msgBox.isDataValid(type) }.getOrDefault(false) &&
                (type == MsgBoxType.FORCE_UPDATE || msgBox.name !in storage.msgBoxNoShowList)
        }
    }

    /**
     * Between its start and end time (either may be left out), and, when it has a filter, only for
     * the members it lists or a logged-in member whose property and tier one of its entries names.
     */
    private fun isPriorityMsgDue(msg: PriorityMessageBoxModel): Boolean =
        try {
            // The start counts as reached when getMilliFromDate gives zero or less for it. A
            // missing start counts as reached.
            val started = msg.getStartTime().isNullOrEmpty() || dateUtil.getMilliFromDate(msg.getStartTime()) <= 0
            // The end is still ahead while getMilliFromDate gives more than zero for it. A missing
            // end never closes the window.
            val notEnded = msg.getEndTime().isNullOrEmpty() || dateUtil.getMilliFromDate(msg.getEndTime()) > 0
            // A hasFilter of null or false shows the message to everyone.
            started && notEnded && (msg.getHasFilter() != true || isForMember(msg))
        } catch (e: Exception) {
            // Any exception in the date checks or the member match hides the message and is
            // logged.
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            false
        }

    private fun isForMember(msg: PriorityMessageBoxModel): Boolean {
        // Without loyalty data in the session, a filtered message is never shown.
        val loyalty = sessionStar.loyalty ?: return false
        // A listed member id matches at once, without the property and tier check.
        if (msg.getMembers()?.contains(loyalty.memberId) == true) return true
        val property = storage.selectedProperty?.locName
        // Property and tier are both compared ignoring case. For example, an entry for "Sydney"
        // with tiers ["gold"] matches a member at sydney whose tier is "Gold".
        return msg.getEnable()?.any { enable ->
            enable.property.equals(property, ignoreCase = true) &&
                enable.tiers?.any { it.equals(loyalty.currentTier, ignoreCase = true) } == true
        } == true
    }
}
