package au.com.renralia.app.modules.member.account.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.marketcommunication.MarketingCommunicationActivity
import au.com.renralia.app.modules.member.account.model.AlertBottomSheetDialogData
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.extensions.capitalizeWords
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

/**
 * This abstract class serves as a base for account-related fragments, providing common functionalities and properties.
 *
 * @param Binding The type of data binding associated with the fragment.
 * @param ViewModel The type of view model associated with the fragment.
 */
abstract class BaseAccountFragment<Binding : ViewDataBinding, ViewModel : BaseViewModel> :
    StarBaseFragment<Binding, ViewModel>() {
    /**
     * Set only by showContactDetailsSheet and never reset here, so subclasses can read it to avoid
     * showing the contact sheet twice.
     */
    var hasBottomSheetDisplayed = false

    /**
     * Sends analytics data for errors encountered in the account section.
     *
     * @param type  The analytics screen type.
     * @param error The item related to the error.
     */
    private fun sendAccountAnalyticsError(type: AnalyticsScreen, error: String) {
        starAnalytics.logEvent(
            EventAnalytics.SEND_DATA_ERROR,
            hashMapOf(
                ParamAnalytics.TYPE to type.value,
                ParamAnalytics.ITEM to error
            )
        )
    }

    /**
     * Sends analytics data for preferences reminder actions.
     *
     * @param item The analytics item of the action performed.
     */
    private fun sendPreferencesReminderActionAnalyticsEvent(item: String) {
        starAnalytics.logEvent(
            EventAnalytics.REMINDER_ACTION,
            hashMapOf(
                ParamAnalytics.TYPE to AnalyticsItemType.PREFERENCES.value,
                ParamAnalytics.ITEM to item
            )
        )
    }

    /**
     * Shows a dialog prompting the user to update their marketing preferences.
     *
     * @param popBackTo The destination to navigate back to after the dialog is dismissed.
     */
    private fun showMarketingPrefsDialog(popBackTo: Int) {
        alertUtil.showAlertDialog(
            context = requireContext(),
            activity = requireActivity(),
            resultData = ResultData(
                type = ResultData.ResultType.CUSTOM,
                heading = Util.getString(R.string.interruption_alert_dialog_update_preferences_title)
            ).apply {
                content = Util.getString(R.string.interruption_alert_dialog_update_preferences_content)
                primaryButtonText = Util.getString(R.string.interruption_alert_dialog_update_preferences_button)
                secondaryButtonText = Util.getString(R.string.maybe_later)
                imageDrawableRes = R.drawable.ic_preferences
            },
            primaryCallable = {
                sendPreferencesReminderActionAnalyticsEvent(AnalyticsItem.UPDATE.value)
                starBaseActivity?.let {
                    // The host activity is finished right after the preferences screen starts, so
                    // back from preferences does not return here; without an attached activity,
                    // nothing happens.
                    it.start(MarketingCommunicationActivity::class.java)
                    it.finish()
                }
            },
            secondaryCallable = {
                sendPreferencesReminderActionAnalyticsEvent(AnalyticsItem.CANCEL.value)
                navigateBack(popBackTo)
            },
            closeCallable = {
                navigateBack(popBackTo)
            },
            dismissible = false
        )
    }

    /**
     * Displays an informational dialog with a specified title and message, logging the tag when its button is pressed.
     *
     * @param title   The title of the dialog.
     * @param message The message displayed in the dialog.
     * @param tag     The analytics section logged when the dialog button is pressed.
     */
    fun alertDialogWithAnalytics(title: Int, message: String, tag: String) {
        alertUtil.showAlertDialog(
            context = requireContext(),
            activity = requireActivity(),
            resultData = ResultData(
                type = ResultData.ResultType.NEUTRAL,
                heading = Util.getString(title)
            ).apply {
                content = message
                primaryButtonText = Util.getString(R.string.close)
            },
            primaryCallable = {
                starAnalytics.logEvent(
                    EventAnalytics.DIALOG_YES,
                    hashMapOf(ParamAnalytics.SECTION to tag)
                )
            }
        )
    }

    /**
     * Navigates back in the app's navigation stack.
     *
     * @param popBackTo The destination to navigate back to, or 0 to pop the top entry.
     */
    private fun navigateBack(popBackTo: Int) {
        // A zero destination means no target was given, so only the top entry is popped; any other
        // value pops back to that destination and keeps it on the stack.
        if (popBackTo == 0) popBackTop() else {
            findNavController().popBackStack(popBackTo, false)
        }
    }

    /**
     * Displays a bottom sheet prompting about contact details and performs analytics tracking.
     *
     * @param content    The target details of the contact settings.
     * @param screenName The name of the screen where the bottom sheet is displayed.
     */
    fun showContactDetailsSheet(
        content: DetailTargets,
        screenName: Any,
    ) {
        // The heading uses the default target item, while the analytics title uses the variant
        // selected by 2, so the logged title can differ from the visible text.
        val mainTarget = DetailTargets.getDetailTargetItem(content)
        starAnalytics.logTitle(
            Util.getString(
                R.string.bottomsheet_prompt_contact_details_title,
                DetailTargets.getDetailTargetItem(content, 2)
            ),
            screenName
        )

        val alertData = AlertBottomSheetDialogData(
            resultData = ResultData(
                type = null,
                heading = Util.getString(
                    R.string.interruption_bottom_sheet_alert_dialog_title,
                    mainTarget.capitalizeWords()
                ),
            ).apply {
                setContent(
                    R.string.interruption_bottom_sheet_alert_dialog_content,
                    mainTarget.capitalizeWords()
                )
            }
        )

        // The sheet is shown on the child fragment manager, so it is tied to this fragment's
        // lifecycle rather than the activity's.
        AlertBottomSheetDialog.newInstance(alertData).show(childFragmentManager)

        // Set after show() is called, so the flag reads true as soon as this method returns, even
        // if the sheet is later dismissed.
        hasBottomSheetDisplayed = true
    }

    /**
     * Shows a confirmation dialog when navigating back with unsaved changes.
     *
     * @param isChanged        Indicates if there are unsaved changes.
     * @param context          The context for displaying the dialog.
     * @param navDestination   The destination to navigate to after the dialog.
     * @param isAccountDetail  Indicates if the fragment is part of account details.
     */
    fun confirmBackPopup(
        isChanged: Boolean,
        context: Context,
        navDestination: Int = 0,
        isAccountDetail: Boolean = true
    ) {
        // With no unsaved changes, it leaves at once along the same path the secondary button
        // takes, so both cases end up at the same place.
        if (isChanged) {
            alertUtil.showAlertDialog(context,
                requireActivity(),
                ResultData(
                    type = ResultData.ResultType.NEUTRAL,
                    heading = Util.getString(R.string.confirm_title)
                ).apply {
                    content = Util.getString(R.string.confirm_message)
                    secondaryButtonText = Util.getString(R.string.cancel_button_title)
                    primaryButtonText = Util.getString(R.string.continue_editing_button_title)
                },
                // The primary button keeps the user editing; the secondary one leaves the screen.
                primaryCallable = {
                    logAccountAction(
                        AnalyticsScreen.VALUES_CHANGE_DIALOG,
                        AnalyticsItem.CANCEL.value
                    )
                },
                secondaryCallable = {
                    logAccountAction(
                        AnalyticsScreen.VALUES_CHANGE_DIALOG,
                        AnalyticsItemType.CONTINUE.value
                    )
                    if (isAccountDetail) navigateBack(navDestination) else starBaseActivity?.finish()
                })
        } else if (isAccountDetail) navigateBack(navDestination) else starBaseActivity?.finish()
    }

    /**
     * Logs analytics data for account-related actions.
     *
     * @param type the type of analytics screen.
     * @param item the item related to the action.
     */
    fun logAccountAction(type: AnalyticsScreen, item: String) {
        starAnalytics.logEvent(
            EventAnalytics.ACCOUNT_ACTION,
            hashMapOf(
                ParamAnalytics.TYPE to type.value,
                ParamAnalytics.ITEM to item,
            )
        )
    }

    /**
     * Shows a success dialog after a successful update and handles navigation.
     *
     * @param type              The analytics screen type.
     * @param stringId          The string resource ID for the success message.
     * @param popBackTo         The destination to navigate back to.
     * @param isPersonalDetail  Indicates if the fragment is part of personal details.
     */
    fun showUpdateSuccessDialog(
        type: AnalyticsScreen,
        stringId: Int,
        popBackTo: Int = 0,
        isPersonalDetail: Boolean = true
    ) {
        // The update is logged before the dialog appears, so the event is sent even if the dialog
        // never shows.
        logAccountAction(type, AnalyticsItem.UPDATE.value)
        alertUtil.showAlertDialog(
            context = requireContext(),
            activity = requireActivity(),
            resultData = ResultData(
                type = ResultData.ResultType.SUCCESS,
                heading = Util.getString(R.string.success)
            ).apply {
                content = Util.getString(stringId)
                primaryButtonText = Util.getString(R.string.close)
            },
            primaryCallable = {
                if (isPersonalDetail) navigateBack(popBackTo) else starBaseActivity?.finish()
            },
            closeCallable = {
                if (isPersonalDetail) navigateBack(popBackTo) else starBaseActivity?.finish()
            },
            dismissible = false
        )
    }

    /**
     * Shows an error dialog when there's an issue updating account details.
     *
     * @param type    The analytics screen type.
     * @param item    The item related to the error.
     * @param message The string resource of the error message, or 0 for the default one.
     */
    fun showUpdateErrorDialog(
        type: AnalyticsScreen,
        item: String,
        message: Int = 0
    ) {
        // The error is logged before the dialog is built, so it is recorded even if the dialog
        // fails to show.
        sendAccountAnalyticsError(type, item)
        alertUtil.showAlertDialog(
            context = requireContext(),
            activity = requireActivity(),
            resultData = ResultData(
                type = ResultData.ResultType.NEUTRAL,
                heading = ""
            ).apply {
                // A zero message uses the generic account update error text; for example,
                // showUpdateErrorDialog(type, item) shows R.string.account_update_error.
                content =
                    Util.getString(if (message == 0) R.string.account_update_error else message)
            }
        )
    }

    /**
     * Shows a dialog prompting the user to update their marketing preferences using the specified content detail
     * and logs an analytics event.
     *
     * @param popBackTo   The destination to pop back to, if applicable.
     * @param content     The detail target related to contact details.
     * @param screenName  The name of the screen for analytics logging.
     */
    fun showMarketingPrefsDialogWithAnalytics(
        popBackTo: Int = 0,
        content: DetailTargets,
        screenName: Any,
    ) {
        // The prompt title is logged for analytics before the dialog opens, using the default
        // target item from content.
        starAnalytics.logTitle(
            Util.getString(
                R.string.preferences_prompt_contact_details_title,
                DetailTargets.getDetailTargetItem(content),
            ),
            screenName
        )
        showMarketingPrefsDialog(popBackTo)
    }
}
