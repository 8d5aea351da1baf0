package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.member.wallet.model.LimitsContent
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.ui.DigipayBudgetAction
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.asInt
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

@Preview
@Composable
private fun ForcedLimitsViewPreview() {
    val successDialog = remember { mutableStateOf<Boolean?>(null) }

    StarAppTheme {
        ForcedLimitsView(
            successDialog,
            remember { mutableStateMapOf<LimitsType, LimitsDetailItem>() }
        ) {
            // In the preview, invoking the action sets the dialog state to true.
            successDialog.value = true
        }
    }
}

@Composable
private fun InfoDialog(content: LimitsContent, showInfoDialog: MutableState<Boolean>) {
    StarDialog(
        title = content.title,
        description = htmlText(content.description, null, true),
        contentAlignment = TextAlign.Start,
        onCloseDialog = { showInfoDialog.hideInfoDialog() },
        positiveBtnTitle = R.string.close
    )
}

@Preview
@Composable
private fun InfoDialogPreview() {
    StarAppTheme {
        InfoDialog(
            content = LimitsContent("Title", "Description"),
            showInfoDialog = remember { mutableStateOf(true) }
        )
    }
}

private fun MutableState<Boolean>.hideInfoDialog() {
    value = false
}

// Dismisses the limits dialog with an explicit "false" result
private fun MutableState<Boolean?>.dismissDialogOnUnit(): (Unit) -> Unit = { value = false }

/**
 * Unlike dismissDialogOnUnit, this resets to null, the same state submitLimits sets before
 * sending.
 */
private fun MutableState<Boolean?>.hideDialogOnUnit(): (Unit) -> Unit = { hideDialog() }

private fun MutableState<Boolean?>.logSetLimitAndShowDialog(
    activity: StarBaseActivity?,
    focusManager: FocusManager
) {
    activity?.starAnalytics?.logEvent(
        EventAnalytics.LIMITS_ACTION,
        hashMapOf(
            ParamAnalytics.TYPE to DigipayBudgetAction.SET.value,
            ParamAnalytics.ITEM_DETAIL to AnalyticsItemType.ALL.value,
            ParamAnalytics.SECTION to AnalyticsItemType.REMINDER_SET_LIMIT.value
        )
    )
    // Focus is cleared before the state flips to true, so no field keeps focus while the dialog
    // shows.
    focusManager.clearFocus()
    value = true
}

// Unselected limits are sent as empty strings
private fun MutableState<Boolean?>.submitLimits(
    action: Callable<LimitsRequestList>?,
    optDailyDepositLimit: MutableState<Boolean?>,
    dailyDepositLimit: MutableState<TextFieldValue>,
    optDailyLossLimit: MutableState<Boolean?>,
    dailyLossLimit: MutableState<TextFieldValue>,
    optWeeklyLossLimit: MutableState<Boolean?>,
    weeklyLossLimit: MutableState<TextFieldValue>,
    optMonthlyLossLimit: MutableState<Boolean?>,
    monthlyLossLimit: MutableState<TextFieldValue>
) {
    // Resets the dialog state before the request goes out, so it is cleared even when action is
    // null.
    value = null
    action?.call(
        LimitsRequestList(
            if (optDailyDepositLimit.value == false) "" else dailyDepositLimit.value.text,
            if (optDailyLossLimit.value == false) "" else dailyLossLimit.value.text,
            if (optWeeklyLossLimit.value == false) "" else weeklyLossLimit.value.text,
            if (optMonthlyLossLimit.value == false) "" else monthlyLossLimit.value.text
        )
    )
}

private fun MutableState<Boolean?>.hideDialog(dismiss: Boolean = false) {
    value = null
}

// Helper function to perform the validation check
private fun MutableState<TextFieldValue>.validationCheck(
    details: SnapshotStateMap<LimitsType, LimitsDetailItem>,
    checkBox: MutableState<Boolean?>,
    type: LimitsType
): Boolean {
    // An unticked or still-null checkbox never fails validation, whatever the field holds.
    if (checkBox.value == true) {
        val minValue = min(details[type])

        val maxValue = max(details[type])

        val inputValue = this.value.text.asInt()

        // True means the ticked limit is out of range, so callers treat true as a failure. The
        // range is inclusive: with min 10 and max 100, 100 passes and 101 fails.
        return if (inputValue !in minValue..maxValue) {
            // Input value is not in the range of min and max
            true
        } else {
            // Input value is in the range, and all conditions are met
            false
        }
    }

    // Conditions are not met
    return false
}
