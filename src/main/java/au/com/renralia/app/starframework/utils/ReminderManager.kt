/*
 * Decides which launch reminder (joining, turning on push notifications or fixing contact details)
 * to show and when, and records a dated history of shown reminders in preferences. A launch check,
 * onLaunchIdentifyWhatReminderIsDue, must run first, because it stores the Context that the
 * notification check needs and marks the interruption as complete when no reminder applies.
 * remindHandler then walks the configured reminders and shows at most one. It acts only while the
 * base view model is in the Reminder interruption state, and it moves that state to Complete when
 * it picks a reminder. A later launch can call onLaunchUsersActionDataIsDueToCollect to log
 * whether the user acted on the reminder that was last stored for follow-up.
 */
package au.com.renralia.app.starframework.utils

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.model.ReminderListModel
import au.com.renralia.app.modules.launch.model.ReminderModel
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets.Companion.getDetailTargetItem
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.extensions.capitalizeWords
import au.com.renralia.app.starframework.ui.dialog.FullDialogComposable
import au.com.renralia.app.starframework.ui.dialog.ReminderBaseBottomDialogFragment
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.deeplinking.MemberCoordinator
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import javax.inject.Inject

/**
 * The activity, profile and alert helper used by the contact reminder come from these optional
 * fields and the constructor. When alertUtil is null the contact alert is skipped, though the
 * reminder is still recorded.
 */
class ReminderManager @Inject constructor(
    private val prefs: PreferencesStorage,
    private val session: SessionStar,
    private val badgeManager: BadgeManager,
    private val starAnalytics: StarAnalytics,
    private val alertUtil: AlertUtil? = null
) {
    /**
     * Maps a reminder type to the model last chosen for it, and gets an INIT placeholder entry on
     * launch when the map is empty.
     */
    private var reminderConfig: Hashtable<String, ReminderModel> = Hashtable()
    /**
     * This is a snapshot of the stored history taken at construction. Later writes through
     * reminderHandler go to preferences only, so checks in this instance keep seeing the list as
     * it was loaded.
     */
    private var reminderApp: ArrayList<Reminder>? = prefs.getRemindersApp("REMINDERS_APP")

    private val TYPE = "type"
    /**
     * The backslash keeps Kotlin from treating this as a template, so it matches the literal
     * placeholder text inside reminder messages.
     */
    private val replacement= "\${info}"

    /**
     * This must be set by one of the onLaunch methods before the notification check or the contact
     * alert runs, otherwise reading it throws.
     */
    lateinit var currentContext: Context

    companion object {
        const val INIT = "INIT"
        const val JOIN = "JOIN"
        const val PUSH = "PUSH"
        const val OPEN = "OPEN"
        const val CONTACT = "CONTACT"
        /**
         * Appends one entry, with the type uppercased and the current time, to the persisted
         * history, creating the list when none is stored. Repeated calls add duplicate entries, so
         * the history only grows.
         */
        fun reminderHandler(reminderType: String, prefs: PreferencesStorage) {
            var reminders = prefs.getRemindersApp("REMINDERS_APP")
            if (reminders == null)
                reminders = ArrayList()
            reminders.add(Reminder(reminderType.uppercase(), Date()))
            prefs.saveRemindersApp(reminders, "REMINDERS_APP")
        }
    }

    /**
     * Reminders without a type are not recorded.
     */
    private fun addRemindersToRemindersAppDict(reminder: ReminderModel) {
        reminder.type?.let {
            reminderHandler(it, prefs)
        }
    }

    /**
     * Returns null when no history is stored. Matching is exact, and stored types are always
     * uppercase, so callers should pass uppercase types.
     */
    private fun arrayListerByType(type: String): List<Reminder>? {
        return reminderApp?.filterNotNull()?.filter { it.type == type }
    }

    /**
     * A null day count adds zero, so the same date comes back.
     */
    private fun dayAdder(date: Date, days: Int?): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, days?: 0) // minus number would decrement the days
        return cal.time
    }

    /**
     * Shows the push reminder bottom sheet unless a notification was already opened
     */
    private fun dialogHandler(bundle: Bundle, supportFragmentManager: androidx.fragment.app.FragmentManager){
        try {
            val fragment: DialogFragment
            fragment = ReminderBaseBottomDialogFragment().newInstance(bundle)
            val typedataObj = fragment.arguments?.getString(TYPE)?.uppercase()
            if (typedataObj == "PUSH" && !session.isOpenNotification) {
                fragment.show(supportFragmentManager, ReminderBaseBottomDialogFragment::class.java.simpleName)
            }
        }catch (e: Exception){
            Logger.e(e.toString())
        }
    }

    /**
     * Behaves the same as dialogHandler but is public, so callers outside this class can request
     * the push sheet directly.
     */
    fun notificationForce(bundle: Bundle, supportFragmentManager: androidx.fragment.app.FragmentManager){
        try {
            val fragment: DialogFragment
            fragment = ReminderBaseBottomDialogFragment().newInstance(bundle)
            val typedataObj = fragment.arguments?.getString(TYPE)?.uppercase()
            if (typedataObj == "PUSH" && !session.isOpenNotification) {
                fragment.show(supportFragmentManager, ReminderBaseBottomDialogFragment::class.java.simpleName)
            }
        }catch (e: Exception){
            Logger.e(e.toString())
        }
    }

    /**
     * Both must be assigned before remindHandler runs. Without baseActivity the interruption state
     * reads null and nothing is shown.
     */
    var customerProfileData: CustomerProfile? = null
    var baseActivity: BaseActivity<*>? = null

    /**
     * Changes the given bundle in place and returns it. The model goes under "FIRST" and its type
     * under the type key.
     */
    fun bundleCreate(bundle: Bundle, reminder: ReminderModel?): Bundle {
        bundle.putString(TYPE, reminder?.type)
        bundle.putParcelable("FIRST", reminder)
        return bundle
    }

    /**
     * Nothing is shown once the session has loaded the join flow.
     */
    private fun fullScreenDialogHandler(bundle: Bundle, supportFragmentManager: androidx.fragment.app.FragmentManager){
        val fragment: DialogFragment = FullDialogComposable().newInstance(bundle)
        if(!session.isLoadedJoin){
            fragment.show(supportFragmentManager, FullDialogComposable::class.java.simpleName)
        }
    }
    @VisibleForTesting
    fun reminderDue(reminder: ReminderModel, type: String):Boolean{
        if(reminderApp===null){
            reminderHandler(INIT, prefs)
        }
        val lister = arrayListerByType(type)

        lister?.sortedBy { it.date }
        if (lister==null || lister.isEmpty()){
            when (type) {
                CONTACT -> reminderHandler(CONTACT, prefs)
                PUSH -> reminderHandler(PUSH, prefs)
                JOIN -> reminderHandler(JOIN, prefs)
            }
            return true
        }
        val lastObjRemind = lister[lister.size-1] //Latest date
        return (reminder.frequency!=null) && (lastObjRemind.date !=null) && Date().after(dayAdder(lastObjRemind.date, reminder.frequency))
    }

    @VisibleForTesting
    fun validateFromMaxAllowed(reminder: ReminderModel, type: String):Boolean {
        val lister = arrayListerByType(type)
        var currentResetCount = 0

        lister?.forEach {
            val firstValidator = it.date?:prefs.firstLaunchTime
            if (Date().before(dayAdder(firstValidator, reminder.maxPeriod?:1))){
                currentResetCount++
            }
        }

        //only continue if max not exceeded
        return currentResetCount <= (reminder.maxNumber?:0)
    }

    private fun validateChosenPayload(reminder: ReminderModel):Boolean {
        return try {
            // Counts the non-null fields out of the seven listed, so a payload passes only when
            // every one of them is present.
            val validator = listOfNotNull(reminder.type, reminder.frequency, reminder.maxNumber, reminder.maxPeriod, reminder.image, reminder.message, reminder.buttonText).size
            validator == 7
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            false
        }
    }

    /**
     * Will only run if the data passes
     * critical checks
     */
    fun remindHandler(type: String, rList: ReminderListModel, supportFragmentManager: androidx.fragment.app.FragmentManager) {
        try {
            //break reminder out from rList
            val reminderList = rList.reminderlist.takeIf { !it.isNullOrEmpty() }?:return

            val bundle = Bundle()

            when(baseActivity?.baseViewModel?.interruptionState?.value){
                InterruptionState.Reminder -> {
                    for (item in reminderList){
                        // The checks run in this order, so reminderDue, which can write history,
                        // is reached only for items of the right type with a complete payload. The
                        // type is compared ignoring case here.
                        if (!(item.type?.uppercase()==type.uppercase() &&
                            validateChosenPayload(item) &&
                            reminderDue(item, type) &&
                            validateFromMaxAllowed(item, type))) {
                            continue
                        }
                        // The state becomes Complete as soon as an item qualifies, even in the
                        // PUSH branch, where no sheet may end up being shown.
                        baseActivity?.baseViewModel?.setInterruptionState(InterruptionState.Complete)
                        // Handle the reminder based on its type
                        when (item.type?.uppercase()) {
                            CONTACT -> {
                                // This branch needs baseActivity to be set, because the cast fails
                                // on null.
                                displayPersonalDetailInterruption(baseActivity as BaseActivity<*>, customerProfileData)
                                addRemindersToRemindersAppDict(item)
                            }
                            PUSH -> {
                                // When notifications are already enabled, or a notification was
                                // opened, no sheet is shown and no history is written.
                                if (!checkNotificationPermissionIsEnabled() && !session.isOpenNotification) {
                                    dialogHandler(bundleCreate(bundle, item), supportFragmentManager)
                                    addRemindersToRemindersAppDict(item)
                                }
                            }
                            JOIN -> {
                                fullScreenDialogHandler(bundleCreate(bundle, item), supportFragmentManager)
                                addRemindersToRemindersAppDict(item)
                            }
                        }
                        reminderConfig[type] = item
                        // Only the first matching reminder is shown
                        return
                    }
                }
                else -> {
                    return
                }
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    /**
     * Depends on currentContext having been set, and reports the app-level notification switch
     * from NotificationManagerCompat.
     */
    fun checkNotificationPermissionIsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(currentContext)
        return notificationManager.areNotificationsEnabled()
    }

    private fun sendReminderActionAnalyticsEvent(type: String, item: String){
        starAnalytics.logEvent(
            EventAnalytics.REMINDER_ACTION,
            hashMapOf(ParamAnalytics.TYPE to type, ParamAnalytics.ITEM to item)
        )
    }

    fun checkContactDetailsValidity(): Boolean {
        // Contact details count as valid only when the badge's incomplete-profile count is exactly
        // zero.
        return badgeManager.profileIncompleteCount.getIntValue() == 0
    }

    private fun displayPersonalDetailInterruption(activity: BaseActivity<*>, customerProfile: CustomerProfile?) {
        // The texts come from the session's CONTACT reminder, found ignoring case, rather than
        // from the item that triggered this call.
        val contactReminderModel = session.rList.reminderlist?.find { it.type?.uppercase() == "CONTACT" }
        val reminderAnalyticsHeading = getReminderAnalyticsHeading(customerProfile)?.capitalizeWords().toString()
        starAnalytics.logTitle(Util.getString(R.string.reminder_contact_details_title, reminderAnalyticsHeading), activity)
        alertUtil?.showAlertDialog(
            currentContext, activity,
            ResultData(
                ResultData.ResultType.CUSTOM,
                getReminderHeading(customerProfile, contactReminderModel),
            ).apply {
                content = getBodyContent(customerProfile, contactReminderModel)
                primaryButtonText = contactReminderModel?.buttonText.toString()
                secondaryButtonText = Util.getString(R.string.maybe_later)
                imageDrawableRes = R.drawable.ic_details_x
            },
            {
                sendReminderActionAnalyticsEvent(reminderAnalyticsHeading, AnalyticsItem.UPDATE.value)
                // The update action casts to MemberActivity, so this alert must be raised from
                // that activity. It passes the incomplete count along for navigation.
                MemberCoordinator(activity as MemberActivity).gotoInvalidAccountDetails(badgeManager.profileIncompleteCount.getIntValue())
            },
            {
                sendReminderActionAnalyticsEvent(reminderAnalyticsHeading, AnalyticsItem.CANCEL.value)
            }
        )
    }

    /**
     * More than one incomplete field fills the placeholder in message2 with generic
     * contact-details text. Exactly one uses the first invalid profile item: a residential address
     * gets its own fixed sentence, and any other target fills the placeholder with its label. A
     * count of zero or less falls back to the generic error heading.
     */
    private fun getBodyContent(customerProfile: CustomerProfile?, reminderModel: ReminderModel?): String {
        return if (badgeManager.profileIncompleteCount.getIntValue() > 1) {
            reminderModel?.message2.toString().replace(
                replacement, Util.getString(R.string.interruption_alert_dialog_body_contact_details).lowercase()
            )
        } else if (badgeManager.profileIncompleteCount.getIntValue() == 1) {
            val item = customerProfile?.buildDataDetailItemList(customerProfile)?.find { it.data?.isInvalid == true }
            if (item?.data?.target == DetailTargets.RESIDENTIAL_ADDRESS) {
                Util.getString(R.string.interruption_alert_dialog_update_your_residential_address)
            } else {
                reminderModel?.message2.toString().replace(
                    replacement,
                    item?.data?.target?.getDetailTargetItem() ?: Util.getString(R.string.interruption_alert_dialog_body_contact_details).lowercase()
                )
            }
        } else {
            Util.getString(R.string.error_generic_heading)
        }
    }

    /**
     * Exactly one incomplete field uses the invalid item's target label, or null if none is found.
     * Any other count, including zero, uses the MULTIPLE label.
     */
    private fun getReminderAnalyticsHeading(customerProfile: CustomerProfile?): String? {
        return when {
            badgeManager.profileIncompleteCount.getIntValue() == 1 -> {
                val item = customerProfile?.buildDataDetailItemList(customerProfile)?.find { it.data?.isInvalid == true }
                item?.data?.target?.getDetailTargetItem(2)
            }
            else -> {
                DetailTargets.MULTIPLE.getDetailTargetItem()
            }
        }
    }

    /**
     * The cases follow the same count thresholds as getBodyContent. Here the single-field case
     * fills the title placeholder in message with the capitalized target label, or with the
     * generic contact title.
     */
    private fun getReminderHeading(customerProfile: CustomerProfile?, reminderModel: ReminderModel?): String {
        return when {
            badgeManager.profileIncompleteCount.getIntValue() > 1 -> {
                Util.getString(R.string.interruption_alert_dialog_update_your_details)
            }
            badgeManager.profileIncompleteCount.getIntValue() == 1 -> {
                val item = customerProfile?.buildDataDetailItemList(customerProfile)?.find { it.data?.isInvalid == true }
                reminderModel?.message.toString().replace(
                    replacement,
                    item?.data?.target?.getDetailTargetItem()?.capitalizeWords() ?: Util.getString(R.string.interruption_alert_dialog_title_contact)
                )
            }
            else -> {
                Util.getString(R.string.error_generic_heading)
            }
        }
    }

    /**
     * The context is stored first so that later checks can use it. The interruption becomes
     * Complete when a logged-out user has logged in before, or when a logged-in user already has
     * notifications enabled. Otherwise the state is left as it is, which lets remindHandler run if
     * it is Reminder.
     */
    fun onLaunchIdentifyWhatReminderIsDue(context: Context) {
            try {
                currentContext = context
                if (reminderConfig.isEmpty()) {
                    reminderConfig[INIT] = ReminderModel()
                }
                when {
                    !session.isUserLoggedIn -> {
                        if (!prefs.noLoginEver) {
                            baseActivity?.let {
                                it.baseViewModel?.setInterruptionState(InterruptionState.Complete)
                            }
                            return
                        } else {
                            reminderConfig[JOIN]
                        }
                    }
                    else -> {
                        // Check Push Notifications status
                        if (checkNotificationPermissionIsEnabled()) {
                            baseActivity?.let {
                                it.baseViewModel?.setInterruptionState(InterruptionState.Complete)
                            }
                            return
                        } else {
                            reminderConfig[PUSH]
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
    }

    /**
     * Uses a pending type stored in preferences. An empty value means there is nothing to report.
     */
    fun onLaunchUsersActionDataIsDueToCollect(context: Context){
        try {
            currentContext = context
            val type = prefs.actionReminderCheck
            if(type.isEmpty()) {
                return
            }
            val params = hashMapOf(ParamAnalytics.TYPE to type.lowercase())
            var status = ParamAnalytics.FAIL
            when (type) {
                JOIN -> {
                    // JOIN counts as a success only when the stored sign-up flow text contains
                    // "done".
                    status = if (prefs.signupflow.contains("done")) {
                        ParamAnalytics.SUCCESS
                    } else {
                        if (prefs.signupflow.contains("close")) {
                        }
                        ParamAnalytics.FAIL
                    }
                }
                PUSH -> {
                    status = if (checkNotificationPermissionIsEnabled()) {
                        ParamAnalytics.SUCCESS
                    } else ParamAnalytics.FAIL
                }
                else -> {
                    // Any other type is cleared without logging an event.
                    prefs.actionReminderCheck = ""
                    return
                }
            }
            // The event carries the lowercased type and the status value.
            params.put(ParamAnalytics.STATUS, status.value)
            starAnalytics.logEvent(EventAnalytics.REMINDER, params)
            // The pending type is cleared only after logging, so each follow-up is reported once.
            // An exception thrown before this point leaves the type in place.
            prefs.actionReminderCheck = ""
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

}
