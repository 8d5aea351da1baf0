/*
 * Provides the limit screens of the Safer Gambling Hub. Deposit and loss limits go through
 * SetBudgetView, whose editPosition counter moves from showing the current limit to an amount
 * field and then to a confirmation dialog. A confirmed amount goes to the view model's setLimit,
 * and SetLimitDialog shows the outcome that the view model puts in successDialog. Break and cash
 * limits go through SetLimitView, which only shows the stored value. Both screens share
 * LimitScreen for the toolbar and padding, and infoRes picks each type's description text.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.utils.Callable

/** The hub's deposit and loss limit routes: the view model's limit type, details and outcome. */
@Composable
fun SetBudgetViewSetup(viewModel: LimitsAndBudgetsViewModel, onBack: Callable<Unit>) {
    // editPosition is remembered here, so it starts at 0 each time this setup enters composition
    // and survives recomposition. The view model's own state supplies the type, the details and
    // the outcome.
    SetBudgetView(
        viewModel.navType,
        viewModel.limitDetails,
        remember { mutableIntStateOf(0) },
        viewModel.successDialog,
        onBack,
    ) { amount -> viewModel.setLimit(amount) }
}

/** The hub's break and cash limit routes: limits the venue keeps, shown read only. */
@Composable
fun SetLimitViewSetup(viewModel: LimitsAndBudgetsViewModel, onBack: Callable<Unit>) {
    // A type with no entry in the map gives null, and SetLimitView then shows only the
    // description.
    SetLimitView(viewModel.navType, viewModel.limitDetails[viewModel.navType], onBack)
}

/**
 * Sets, changes or removes a deposit or loss limit. editPosition steps through reading the current limit (0), entering a
 * new amount in dollars (1; empty removes the limit) and confirming it (2); successDialog holds the outcome of the request.
 */
@Composable
fun SetBudgetView(
    currentLimitType: LimitsType,
    items: SnapshotStateMap<LimitsType, LimitsDetailItem>,
    editPosition: MutableIntState,
    successDialog: MutableState<Boolean?>,
    onBack: Callable<Unit>? = null,
    onSetLimit: Callable<String>? = null,
) {
    // Read from the snapshot map, so this screen recomposes when the view model updates the entry.
    val detail = items[currentLimitType]
    // The typed amount and the info-dialog flag live only in this composition; nothing reaches the
    // view model until the amount is confirmed.
    val amount = remember { mutableStateOf("") }
    val showInfo = remember { mutableStateOf(false) }
    LimitScreen(currentLimitType, onBack) {
        // The current amount and usage lines appear only when a limit is set, that is, when
        // limitDisplay is non-empty.
        detail?.limitDisplay?.takeIf { it.isNotEmpty() }?.let {
            Text(text = stringResource(R.string.safer_gambling_limit_amount) + " " + it, style = MaterialTheme.typography.bodyMedium)
            Text(text = stringResource(R.string.safer_gambling_limit_used) + " " + detail.limitUsedDisplay, style = MaterialTheme.typography.bodyMedium)
        }
        // Tapping the usage description opens InfoDialog with this type's text.
        Text(
            text = stringResource(R.string.safer_gambling_limit_used_desc),
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.content_spacing_small))
                .clickable { showInfo.value = true },
            style = MaterialTheme.typography.labelMedium
        )
        // The field appears once the button has been pressed at least once. Input is stripped to
        // digits, so typing "1a2" stores "12" and no decimal point or sign can reach setLimit.
        if (editPosition.intValue > 0) {
            OutlinedTextField(
                value = amount.value,
                onValueChange = { value -> amount.value = value.filter { it.isDigit() } },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.content_spacing))
            )
        }
        // Each press adds one to editPosition: 0 to 1 shows the field, and 1 to 2 opens the
        // confirmation dialog.
        StarButton(
            textRes = R.string.safer_gambling_set_limits_button,
            onClickListener = { editPosition.intValue += 1 }
        )
    }
    if (showInfo.value) {
        InfoDialog(stringResource(currentLimitType.infoRes()), showInfo)
    }
    // An empty amount at this step counts as removing the limit.
    if (editPosition.intValue > 1) {
        // Confirming returns to reading (0) and sends the amount. Cancelling or closing goes back
        // to the field (1) and keeps the typed amount.
        SetBudgetDialogView(currentLimitType, amount.value, items, amount.value.isEmpty()) { confirmed ->
            editPosition.intValue = if (confirmed) 0 else 1
            if (confirmed) onSetLimit?.call(amount.value)
        }
    }
    // A non-null successDialog means the request has finished. Keying remember on the outcome
    // gives a fresh, visible state for each outcome. Closing clears successDialog so the dialog is
    // not shown again, and only a success also leaves the screen through onBack.
    successDialog.value?.let { succeeded ->
        SetLimitDialog(remember(succeeded) { mutableStateOf(true) }, succeeded) {
            successDialog.value = null
            if (succeeded) onBack?.call(Unit)
        }
    }
}

/** A limit the venue keeps (break and cash limits): its description and current value, read only. */
@Composable
fun SetLimitView(type: LimitsType, detail: LimitsDetailItem?, onBack: Callable<Unit>? = null) {
    // Shows limitDisplay, or balanceDisplay when limitDisplay is empty. Nothing is shown when both
    // are empty or there is no detail.
    LimitScreen(type, onBack) {
        Text(text = stringResource(type.infoRes()), style = MaterialTheme.typography.bodyMedium)
        (detail?.limitDisplay?.ifEmpty { detail.balanceDisplay })?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * Asks to confirm the new amount of a limit, or its removal, before it is sent; the answer goes to onLimitStatusList.
 */
@Composable
fun SetBudgetDialogView(
    currentLimitType: LimitsType,
    currentLimitAmount: String,
    items: SnapshotStateMap<LimitsType, LimitsDetailItem>,
    removing: Boolean,
    onLimitStatusList: Callable<Boolean>,
) {
    // An unset limit yields an empty current value, and the message then shows only the new value.
    val current = items[currentLimitType]?.limitDisplay.orEmpty()
    // Example: with limitDisplay "$50" and amount "100" the message is "$50 → $100". A removal
    // shows the opted-out text in place of the new amount.
    val next = if (removing) stringResource(R.string.forced_limits_dialog_opted_out) else "$$currentLimitAmount"
    // Cancel and close both answer false, so dismissing the dialog never sends the limit.
    StarDialog(
        title = stringResource(currentLimitType.title),
        message = if (current.isEmpty()) next else "$current → $next",
        primaryIcon = R.string.confirm,
        secondaryIcon = R.string.button_cancel,
        onPrimaryClick = { onLimitStatusList.call(true) },
        onSecondaryClick = { onLimitStatusList.call(false) },
        onClose = { onLimitStatusList.call(false) },
    )
}

/** The outcome of a limit request while showDialog is set; closing it clears showDialog and runs onDone. */
@Composable
fun SetLimitDialog(showDialog: MutableState<Boolean>, succeeded: Boolean, onDone: Callable<Unit>? = null) {
    // Composes nothing once it has been closed, even while the caller still calls it.
    if (!showDialog.value) return
    // The button and close run the same steps: hide the dialog first, then call onDone.
    StarDialog(
        title = stringResource(if (succeeded) R.string.forced_limits_success_title else R.string.forced_limits_failure_body_title),
        message = stringResource(if (succeeded) R.string.forced_limits_success_body else R.string.forced_limits_failure_body),
        onPrimaryClick = { showDialog.value = false; onDone?.call(Unit) },
        onClose = { showDialog.value = false; onDone?.call(Unit) },
    )
}

/** A limit's explanation in HTML while showInfoDialog is set. */
@Composable
fun InfoDialog(htmlDescription: String, showInfoDialog: MutableState<Boolean>) {
    // Only closing clears the flag, and the caller stops composing the dialog once showInfoDialog
    // is false.
    StarDialog(
        title = null,
        annotatedMessage = htmlText(htmlDescription),
        onClose = { showInfoDialog.value = false },
    )
}

/**
 * Maps each type to its description string. Any other type falls back to its title resource, so
 * InfoDialog and SetLimitView still have text to show.
 */
private fun LimitsType.infoRes(): Int = when (this) {
    LimitsType.DAILY_DEPOSIT -> R.string.daily_deposit_limit_desc
    LimitsType.DAILY_LOSS -> R.string.daily_loss_limit_desc
    LimitsType.WEEKLY_LOSS -> R.string.weekly_loss_limit_desc
    LimitsType.MONTHLY_LOSS -> R.string.monthly_loss_limit_desc
    LimitsType.DAILY_CASH_LIMIT -> R.string.cash_limit_desc
    else -> title
}

@Composable
private fun LimitScreen(type: LimitsType, onBack: Callable<Unit>?, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White)
    ) {
        // onBack is passed straight to the toolbar as its navigation action.
        StarAppToolbar(stringResource(type.title), navigation = onBack)
        // Only the content is padded, below the toolbar, so the toolbar spans the full width.
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing))) {
            content()
        }
    }
}
