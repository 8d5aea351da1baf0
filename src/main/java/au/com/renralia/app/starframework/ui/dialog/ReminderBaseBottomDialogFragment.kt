/*
 * Shows a reminder bottom sheet built from its arguments: the "FIRST" parcelable becomes the
 * ReminderModel and the type string decides which extra behaviour applies. onViewCreated reads the
 * model, then marks the sheet open, logs the screen title, draws the UI and records the reminder
 * time. The main button logs an "open" event, stores the type in prefs, dismisses the sheet and
 * opens the app's system settings page. "Maybe later" logs a fail status and dismisses. onDestroy
 * clears the open flag. The session flag, analytics title, sheet title, image and reminder time
 * only change when the type is PUSH.
 */
package au.com.renralia.app.starframework.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.LayoutModalBottomSheetLocPushBinding
import au.com.renralia.app.modules.launch.model.ReminderModel
import au.com.renralia.app.modules.login.ui.ImageTypes
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.extensions.asHtml
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.ReminderManager
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * binding, prefs, sessionStar and starAnalytics are not declared here and come through the Hilt_
 * superclass.
 */
@AndroidEntryPoint
class ReminderBaseBottomDialogFragment :
    Hilt_ReminderBaseBottomDialogFragment<LayoutModalBottomSheetLocPushBinding, VoidViewModel>() {

    /**
     * Set once in onViewCreated. If it stays null, the message texts and the button label are all
     * set to null.
     */
    var reminder: ReminderModel? = null

    /**
     * Builds a separate fragment and does not configure this instance. The bundle should hold
     * "FIRST" and the ParamAnalytics.TYPE key read by the handlers below.
     */
    fun newInstance(bundle: Bundle): ReminderBaseBottomDialogFragment {
        val modal = ReminderBaseBottomDialogFragment()
        modal.arguments = bundle
        return modal
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun getLayoutId() = R.layout.layout_modal_bottom_sheet_loc_push

    /**
     * A null or blank type logs nothing. Both values are lowercased, so type "PUSH" with isOpen
     * false logs type "push" with the lowercased FAIL value.
     */
    private fun analyticsAction(type: String?, isOpen: Boolean) {
        if (!type.isNullOrBlank()) {
            val status = if (isOpen) "OPEN" else ParamAnalytics.FAIL.value

            starAnalytics.logEvent(
                EventAnalytics.REMINDER,
                hashMapOf(
                    ParamAnalytics.TYPE to type.lowercase(),
                    ParamAnalytics.STATUS to status.lowercase(),
                ),
            )
        }
    }

    /**
     * The type is uppercased before the check, so "push" and "Push" both take the PUSH branch.
     */
    private fun drawUiHandler() {
        val bundle = arguments
        val type = bundle?.getString(
            ParamAnalytics.TYPE.value,
        )?.uppercase()
        if (type == "PUSH") {
            binding.apply {
                sheetTitle.text = getString(R.string.title_enable_notifications)
                reminder?.apply {
                    // A URL with neither the PNG nor the SVG marker is skipped, and sheetImage
                    // keeps whatever the layout sets.
                    image?.also { url ->
                        val isSupportedIcon = url.contains(
                            ImageTypes.PNG.value,
                        ) || url.contains(
                            ImageTypes.SVG.value,
                        )

                        (if (isSupportedIcon) url else null)?.also { img ->
                            Util.setImageUrl(
                                root.context,
                                R.drawable.ic_reminder_notifications,
                                R.drawable.ic_reminder_notifications,
                                img,
                                sheetImage,
                            )
                        }
                    }
                }
            }
        }
        binding.sheetText.text = reminder?.message?.asHtml()
        // A non-empty "isForced" argument replaces the HTML message with its own plain text.
        if (!bundle?.getString("isForced").isNullOrEmpty()) {
            binding.sheetText.text = bundle?.getString("isForced")
        }
        binding.sheetText2.text = reminder?.message2?.asHtml()
        binding.sheetBtn.text = reminder?.buttonText
        // On click the reminder time is recorded first, then the analytics event. The type is
        // saved as "" when absent, and the sheet is dismissed before the settings activity starts.
        binding.sheetBtn.setOnClickListener {
            setRemindersAppTime()
            analyticsAction(
                type,
                true,
            )
            prefs.actionReminderCheck = type ?: ""
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:au.com.renralia.app"),
            )
            dismiss()
            startActivity(intent)
        }
    }

    /**
     * Called with true from onViewCreated and with false from onDestroy. It only affects
     * sessionStar for PUSH.
     */
    private fun isOpenHandler(isOpen: Boolean) {
        val bundle = arguments
        val type = bundle?.getString(
            ParamAnalytics.TYPE.value,
        )?.uppercase()
        if (type == "PUSH") {
            sessionStar.isOpenNotification = isOpen
        }
    }

    /**
     * Passes the fixed "PUSH" key to ReminderManager. It runs both when the sheet is shown and
     * when the button is clicked.
     */
    private fun setRemindersAppTime() {
        val bundle = arguments
        val type = bundle?.getString(
            ParamAnalytics.TYPE.value,
        )?.uppercase()
        if (type == "PUSH") {
            ReminderManager.reminderHandler("PUSH", prefs)
        }
    }

    fun analytics() {
        val bundle = arguments
        val type = bundle?.getString(
            ParamAnalytics.TYPE.value,
        )?.uppercase()
        if (type == "PUSH") {
            starAnalytics.logTitle(
                title = "Reminder Notifications Permission",
                this@ReminderBaseBottomDialogFragment,
            )
        }
    }

    /**
     * The open flag is reset on destroy, so it is cleared even after a dismiss from either button.
     */
    override fun onDestroy() {
        super.onDestroy()
        isOpenHandler(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        // Any exception while reading the model or drawing is logged and stops the rest of this
        // block. The second block below still wires "Maybe later".
        try {
            val bundle = requireArguments()
            // A stored value of another type yields no reminder
            reminder = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("FIRST", ReminderModel::class.java)
            } else {
                bundle.getParcelable<Parcelable>("FIRST") as? ReminderModel
            }
            isOpenHandler(true)
            analytics()
            drawUiHandler()
            setRemindersAppTime()
        } catch (e: Exception) {
            Logger.e(
                ErrorAnalytics.EXCEPTION.value,
                e,
            )
        }
        try {
            // This passes the raw type, not the uppercased one. analyticsAction lowercases it, so
            // the logged type matches the main button.
            binding.maybeLaterBtn.setOnClickListener {
                val bundle = arguments
                analyticsAction(
                    type = bundle?.getString(
                        ParamAnalytics.TYPE.value,
                    ),
                    isOpen = false,
                )
                dismiss()
            }
        } catch (e: Exception) {
            Logger.e(
                ErrorAnalytics.EXCEPTION.value,
                e,
            )
        }
    }
}
