/*
 * Shows a MsgBox on the given activity. PRIORITY_MESSAGE and FORCE_UPDATE boxes go through the
 * activity's themed alert, and every other type goes through a platform AlertDialog. Buttons can
 * open actionLink as an ACTION_VIEW intent, close the box, or add the box's name to the stored
 * no-show list. Button presses log analytics events through logAnalyticsEvent. When block is true
 * the box cannot be cancelled, and pressing the action button in the themed path shows the box
 * again.
 */
package au.com.renralia.app.starframework.utils.msgbox.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import au.com.renralia.app.R
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBox
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBoxType
import com.dynatrace.android.internal.api.InstrumentorApi

class MsgBoxDialog(
    private val activity: BaseActivity<*>
) {

    /**
     * Kind of button press, which logAnalyticsEvent turns into an event name.
     */
    enum class Action {
        OK, CLOSE, DISMISS
    }

    /**
     * If the link parses, it is logged as OK and opened. A blocking box is then shown again so the
     * user cannot get past it, while a non-blocking one is recorded as not to be shown again.
     */
    private fun actionUrl(msgBox: MsgBox, block: Boolean) {
        getBrowserIntent(msgBox.actionLink)?.let { intent ->
            logAnalyticsEvent(Action.OK, msgBox.type)
            activity.startActivity(intent)
        }
        if (block)
            displayMsg(msgBox, block)
        else
            dontShowAction(msgBox)
    }

    private fun dontShowAction(msgBox: MsgBox) {
        val storage = activity.preferencesStorage

        // Copies the stored list, appends this box's name, and assigns the new list back so the
        // storage setter receives the change.
        ArrayList<String>().apply {
            addAll(storage.msgBoxNoShowList)
            this.add(msgBox.name)
            storage.msgBoxNoShowList = this
        }

        logAnalyticsEvent(Action.DISMISS, msgBox.type)
    }

    /**
     * Returns null for a null or empty string, or when parsing throws. A thrown exception is
     * logged rather than passed on.
     */
    private fun getBrowserIntent(urlString: String?): Intent? =
        if (urlString.isNullOrEmpty())
            null
        else {
            try {
                val url = Uri.parse(urlString)
                Intent(Intent.ACTION_VIEW, url)
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
                null
            }
        }

    /**
     * A null type logs nothing. For example, CLOSE on SOFT_UPDATE logs APP_UPDATE_DISMISS with
     * TYPE "App Update - Soft".
     */
    private fun logAnalyticsEvent(action: Action, msgBoxType: MsgBoxType?) {
        msgBoxType?.let {
            activity.starAnalytics.logEvent(
                when (action) {
                    Action.OK -> if (it.isUpdate()) EventAnalytics.APP_UPDATE else EventAnalytics.MSGBOX_OK
                    Action.CLOSE -> if (it.isUpdate()) EventAnalytics.APP_UPDATE_DISMISS else EventAnalytics.MSGBOX_CLOSE
                    Action.DISMISS -> if (it.isUpdate()) EventAnalytics.APP_UPDATE_DISMISS else EventAnalytics.MSGBOX_DISMISS
                },
                hashMapOf(ParamAnalytics.TYPE to it.msgName)
            )
        }
    }

    fun displayMsg(msgBox: MsgBox, block: Boolean = false) {
        try {
            if (msgBox.type == MsgBoxType.PRIORITY_MESSAGE || msgBox.type == MsgBoxType.FORCE_UPDATE) {
                displayMsgBoxTheme(msgBox, block)
            } else {
                val builder: AlertDialog.Builder?
                builder = AlertDialog.Builder(activity)
                builder.setTitle(msgBox.title)
                builder.setMessage(msgBox.message)

                var isButtonAction = false
                var dialog: Dialog

                // The positive button is added only when the link gives an intent and actionText
                // is non-empty. isButtonAction records this for the close-button decision below.
                getBrowserIntent(msgBox.actionLink)?.let { intent ->
                    if (msgBox.actionText?.isNotEmpty() == true) {
                        isButtonAction = true
                        builder.setPositiveButton(msgBox.actionText) { di, _ ->
                            logAnalyticsEvent(Action.OK, msgBox.type)
                            activity.startActivity(intent)
                            // In blocking mode the dialog stays open after the browser is
                            // launched.
                            if (!block) {
                                di.cancel()
                            }
                        }
                    }
                }
                if (msgBox.dontshowText != null) {
                    builder.setNeutralButton(msgBox.dontshowText) { di, _ ->
                        dontShowAction(msgBox)
                        di.cancel()
                    }
                }

                // The close button is left out only when blocking and an action button exists. A
                // blocking box with no usable link therefore still gets a Close button.
                if (!block || !isButtonAction) {
                    val closeButtonText = if (msgBox.closeText.isNullOrEmpty()) "Close" else msgBox.closeText
                    builder.setNegativeButton(closeButtonText) { _, _ ->
                        logAnalyticsEvent(Action.CLOSE, msgBox.type)
                    }
                }
                dialog = builder.create()
                // Disable actions if blocking
                dialog.setCancelable(!block)
                dialog.setCanceledOnTouchOutside(!block)
                activity.msgBoxShown = !block

                activity.starAnalytics.logTitle("MessageBox = ${msgBox.type?.msgName ?: MsgBoxType.NO_MESSAGE.msgName}", dialog)

                InstrumentorApi.onDialogShow( dialog )
                dialog.show()
            }
        } catch (e: Error) {
            Logger.e(ErrorAnalytics.ERROR.value, e.message)
        }
    }

    fun displayMsgBoxTheme(msgBox: MsgBox, block: Boolean) {
        var data = ResultData(ResultData.ResultType.NEUTRAL, msgBox.title)
        data.content = msgBox.message

        val actionText = msgBox.actionText ?: ""
        // A null closeText falls back to the string resource, but an empty string is kept as it
        // is.
        val closeText = msgBox.closeText ?: Util.getString(R.string.button_close)
        val hasAction = actionText.isNotEmpty()

        // For example, actionText "Update" with block true shows only "Update", with no secondary
        // button. With block false, closeText becomes the secondary button.
        if (hasAction) {
            data.primaryButtonText = actionText
            if (!block) data.secondaryButtonText = closeText
        } else {
            data.primaryButtonText = closeText
        }

        activity.alertUtil.showAlertDialog(
            context = activity,
            activity = activity,
            resultData = data,
            primaryCallable = Callable {
                // Without an action, the single button is the close button, and pressing it marks
                // the box as not to be shown again.
                if (hasAction) {
                    actionUrl(msgBox, block)
                } else {
                    dontShowAction(msgBox)
                }
            },
            secondaryCallable = Callable {
                // The secondary button exists only when there is an action and the box is not
                // blocking. Pressing it records the box as not to be shown again.
                if (hasAction) {
                    dontShowAction(msgBox)
                }
            },
            dismissible = !block
        )
    }
}
