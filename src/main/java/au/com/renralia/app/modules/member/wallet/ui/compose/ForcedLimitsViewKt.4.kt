package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.ui.DigipayBudgetAction
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.extensions.asInt
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

private fun MutableState<String>.setValue(value: String) {
    this.value = value
}

private fun MutableState<String>.getValue(): String {
    return value
}

private fun MutableState<Boolean?>.getValue(): Boolean? {
    return value
}

private fun MutableState<Boolean?>.setValue(value: Boolean?) {
    this.value = value
}

private fun hideDialog(showDialog: MutableState<Boolean?>) {
    showDialog.setValue(false)
}

private fun onSetLimitConfirmed(
    activity: StarBaseActivity?,
    focusManager: FocusManager,
    showDialog: MutableState<Boolean?>
) {
    // With no activity, no event is logged, but focus and dialog state still change.
    activity?.starAnalytics?.logEvent(
        EventAnalytics.LIMITS_ACTION,
        hashMapOf(
            ParamAnalytics.TYPE to DigipayBudgetAction.SET.value,
            ParamAnalytics.ITEM_DETAIL to AnalyticsItemType.ALL.value,
            ParamAnalytics.SECTION to AnalyticsItemType.REMINDER_SET_LIMIT.value
        )
    )
    // Focus is cleared before the dialog opens, so the amount field no longer holds it.
    focusManager.clearFocus()
    showDialog.setValue(true)
}

private fun onOptOutConfirmed(
    callable: Callable?,
    optMonthlyLossLimit: MutableState<Boolean?>,
    monthlyLossLimit: MutableState<TextFieldValue>,
    showDialog: MutableState<Boolean?>
) {
    // Resets the flag to null, as the dismiss handlers do; only hideDialog writes false.
    showDialog.setValue(null)

    callable?.call(
        LimitsRequestList(
            LimitsOptIn.NULL.value,
            LimitsOptIn.NULL.value,
            LimitsOptIn.NULL.value,
            optMonthlyLossLimit.getValue()
                .takeIf { it == false }
                ?.let { "" }
                ?: monthlyLossLimit.value.text
        )
    )
}

private fun onDismissRequest(showDialog: MutableState<Boolean?>) {
    showDialog.setValue(null)
}

private fun onDismissConfirmed(showDialog: MutableState<Boolean?>) {
    showDialog.setValue(null)
}

// True when the limit is opted in and the entered amount lies outside the item's allowed range.
private fun validationCheck(
    limitItems: SnapshotStateMap<LimitsType, LimitsDetailItem>,
    textField: MutableState<TextFieldValue>,
    type: LimitsType,
    optMonthlyLossLimit: MutableState<Boolean?>
): Boolean {
    // A null or false opt-in skips the range check, so nothing is flagged.
    if (optMonthlyLossLimit.getValue() == true) {
        val min = min(limitItems[type])
        val max = max(limitItems[type])
        val amount = textField.value.text.asInt()
        // Bounds are inclusive: with min 10 and max 100, amounts of 10 and 100 pass, while 101
        // fails.
        if (min > amount || amount > max) {
            return true
        }
    }
    return false
}
