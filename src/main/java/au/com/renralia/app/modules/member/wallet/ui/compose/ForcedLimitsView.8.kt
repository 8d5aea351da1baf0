package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContent
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.ui.DigipayBudgetAction
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.extensions.asInt
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

// Logs the done action, clears the success dialog state and closes the screen.
private fun onSuccessDialogDone(
    activity: StarBaseActivity?,
    successDialog: MutableState<Boolean?>
) {
    activity?.starAnalytics?.logEvent(
        EventAnalytics.LIMITS_ACTION, hashMapOf(
            ParamAnalytics.TYPE to DigipayBudgetAction.DONE.value,
            ParamAnalytics.ITEM_DETAIL to AnalyticsItemType.ALL.value,
            ParamAnalytics.SECTION to AnalyticsItemType.REMINDER_SET_LIMIT.value
        )
    )
    // Null, not false, so the dialog state is cleared before the screen finishes.
    successDialog.value = null
    activity?.finish()
}

@Composable
@Preview
private fun SuccessDialogPreview() {
    StarAppTheme {
        val successDialog = remember { mutableStateOf<Boolean?>(true) }
        SuccessDialog("Success", "Your limits have been set.", successDialog)
    }
}

private fun checkError(
    text: MutableState<TextFieldValue>,
    error: String,
    depositOptedOut: MutableState<Boolean?>
): Boolean {
    // Passes when non-blank text has no error, or when the deposit opt-out is explicitly false; a
    // null opt-out does not count.
    return (text.value.text.isNotBlank() && error.isBlank()) || depositOptedOut.value == false
}

@Composable
internal fun getInfoContent(
    infoItemResId: Int,
    limitsContentResponse: LimitsContentResponse = LimitsContentResponse()
): LimitsContent {
    // Any resource id other than the three loss limits falls through to the deposit content. The
    // local strings are passed as the defaults for each content code.
    return when (infoItemResId) {
        R.string.daily_loss_limit -> limitsContentResponse.getItemOrDefault(
            ContentApiCodes.SGH_FORCED_INFO_DAILY_LOSS.code,
            stringResource(id = R.string.forced_daily_loss_limit_info),
            stringResource(id = R.string.daily_loss_limit)
        )
        R.string.weekly_loss_limit -> limitsContentResponse.getItemOrDefault(
            ContentApiCodes.SGH_FORCED_INFO_WEEKLY_LOSS.code,
            stringResource(id = R.string.forced_weekly_loss_limit_info),
            stringResource(id = R.string.weekly_loss_limit)
        )
        R.string.monthly_loss_limit -> limitsContentResponse.getItemOrDefault(
            ContentApiCodes.SGH_FORCED_INFO_MONTHLY_LOSS.code,
            stringResource(id = R.string.forced_monthly_loss_limit_info),
            stringResource(id = R.string.monthly_loss_limit)
        )
        else -> limitsContentResponse.getItemOrDefault(
            ContentApiCodes.SGH_FORCED_INFO_DEPOSIT.code,
            stringResource(id = R.string.forced_daily_deposit_limit_info),
            stringResource(id = R.string.daily_deposit_limit)
        )
    }
}

private fun max(details: LimitsDetailItem?): Int {
    // A missing or blank max falls back to 1,000,000.
    return details?.maxValue?.takeIf { it.isNotBlank() }?.toInt() ?: 1_000_000
}

private fun min(details: LimitsDetailItem?): Int {
    // A missing or blank min falls back to 5.
    return details?.minValue?.takeIf { it.isNotBlank() }?.toInt() ?: 5
}

/**
 * The only time we should SHOW THE ORANGE WARNING is when the deposit limit higher than any loss limit.
 * @param limits is the full list of all limits in a request
 * @return true if the deposit limit is HIGHER than any non-deposit limit.
 */
@VisibleForTesting
public fun showOrangeWarning(limits: LimitsRequestList): Boolean {
    val optedOut = Util.getString(R.string.forced_limits_dialog_opted_out)
    // A limit equal to the opted-out label is skipped, so only set limits are compared. For
    // example, deposit 500 with daily 300 gives true, while deposit 500 with daily opted out,
    // weekly 1000 and monthly 2000 gives false.
    return limits.deposit != optedOut &&
            ((limits.daily != optedOut && limits.deposit.asInt() > limits.daily.asInt()) ||
            (limits.weekly != optedOut && limits.deposit.asInt() > limits.weekly.asInt()) ||
            (limits.monthly != optedOut && limits.deposit.asInt() > limits.monthly.asInt()))
}
