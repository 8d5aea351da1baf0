package au.com.renralia.app.modules.member.wallet.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.asDollarString
import au.com.renralia.app.starframework.extensions.asInt
import au.com.renralia.app.starframework.extensions.asLong
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable

/**
 * The enabled state passed to the button is built with mutableStateOf on every recomposition, so
 * it always reflects the current checkError result.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ForcedLimitsExistingView(
    successDialog: MutableState<Boolean?>,
    details: SnapshotStateMap<LimitsType, LimitsDetailItem>,
    response: LimitsContentResponse = LimitsContentResponse(),
    errorMessage: String? = "",
    onSubmit: Callable<LimitsRequestList>? = null
) {
    val activity = LocalContext.current.getActivity()
    val focusManager = LocalFocusManager.current

    // A missing limit is shown as "no limit" (Int.MAX_VALUE)
    val dailyDeposit = details[LimitsType.DAILY_DEPOSIT]?.limitDisplay ?: Int.MAX_VALUE.toString()
    val dailyLoss = details[LimitsType.DAILY_LOSS]?.limitDisplay ?: Int.MAX_VALUE.toString()
    val weeklyLoss = details[LimitsType.WEEKLY_LOSS]?.limitDisplay ?: Int.MAX_VALUE.toString()

    val limit = remember { mutableStateOf(TextFieldValue("")) }
    val optOut = remember { mutableStateOf<Boolean?>(null) }
    var errorText by remember { mutableStateOf(" ") }
    // null shows no dialog, true the confirm dialog and false the exit dialog; back sets false.
    var showDialog by remember { mutableStateOf<Boolean?>(null) }

    // True when there is nothing to submit for the given limit type
    fun validationCheck(type: LimitsType): Boolean =
        details[type] == null || (optOut.value == null && limit.value.text.isBlank())

    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White)
    ) {
        StarAppToolbar(
            stringResource(R.string.forced_limits_monthly_title),
            onBack = remember { Callable<Unit> { showDialog = false } }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = footerArrangement(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ForcedLimitsAlert(
                response.getItemOrDefault(
                    ContentApiCodes.SGH_FORCED_MONTHLY_ALERT.code,
                    stringResource(R.string.forced_limits_monthly_description)
                )
            )

            Text(
                htmlText(
                    response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_MONTHLY_DESC.code,
                        stringResource(R.string.forced_limits_monthly_body)
                    ).description
                ),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.medium_large_dimen))
                    .padding(bottom = dimensionResource(R.dimen.content_spacing_small)),
                style = MaterialTheme.typography.bodyMedium
            )

            HorizontalDivider(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing)),
                color = colorResource(R.color.separator_color)
            )

            Text(
                stringResource(R.string.daily_deposit_limit_current),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.content_spacing_medium))
                    .padding(start = dimensionResource(R.dimen.content_spacing_large)),
                style = MaterialTheme.typography.labelMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                )
            )

            // These stay nullable so that a row is drawn only for limits that exist, unlike the
            // fallback values above, which use Int.MAX_VALUE.
            val currentDailyDeposit = details[LimitsType.DAILY_DEPOSIT]?.limitDisplay
            val currentDailyLoss = details[LimitsType.DAILY_LOSS]?.limitDisplay
            val currentWeeklyLoss = details[LimitsType.WEEKLY_LOSS]?.limitDisplay

            currentDailyDeposit?.let {
                ForcedLimitsExisting(R.string.daily_deposit_limit, it)
            }
            currentDailyLoss?.let {
                ForcedLimitsExisting(R.string.daily_loss_limit, it)
            }
            currentWeeklyLoss?.let {
                ForcedLimitsExisting(R.string.weekly_loss_limit, it)
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing_large)))

            limit.value.text.let { text ->
                val minLimit = min(details[LimitsType.MONTHLY_LOSS])
                val maxLimit = max(details[LimitsType.MONTHLY_LOSS])
                val dailyCoolingOff = details[LimitsType.DAILY_LOSS]?.coolingOffLimit
                val weeklyCoolingOff = details[LimitsType.WEEKLY_LOSS]?.coolingOffLimit

                // Only the first failing rule is shown, in this order: max, min, weekly
                // cooling-off, weekly limit, daily cooling-off, daily limit. A blank field shows
                // no error. The non-blank text is parsed with toInt in each branch, so it is
                // expected to hold an integer that fits an Int.
                errorText = when {
                    text.isBlank() -> ""
                    text.toInt() > maxLimit ->
                        stringResource(R.string.limits_max, maxLimit.asDollarString())
                    text.toInt() < minLimit ->
                        stringResource(R.string.limits_min, minLimit.asDollarString())
                    // A pending weekly cooling-off amount sets a floor for the monthly limit. For
                    // example, a cooling-off of 800 rejects a monthly value of 700.
                    !weeklyCoolingOff.isNullOrBlank() && text.toInt() < weeklyCoolingOff.asInt() ->
                        stringResource(
                            R.string.forced_limits_monthly_less_than_weekly_cooldown,
                            weeklyCoolingOff.asInt().asDollarString()
                        )
                    // Int.MAX_VALUE marks "no weekly limit", so the comparison is skipped then.
                    // For example, a weekly limit of 500 rejects a monthly value of 400.
                    weeklyLoss.asLong() < Int.MAX_VALUE && text.toInt() < weeklyLoss.asInt() ->
                        stringResource(R.string.forced_limits_monthly_less_than_weekly)
                    // The daily rules are checked only after the weekly ones pass, so a value
                    // below both shows the weekly message.
                    !dailyCoolingOff.isNullOrBlank() && text.toInt() < dailyCoolingOff.asInt() ->
                        stringResource(
                            R.string.forced_limits_monthly_less_than_daily_cooldown,
                            dailyCoolingOff.asInt().asDollarString()
                        )
                    dailyLoss.asLong() < Int.MAX_VALUE && text.toInt() < dailyLoss.asInt() ->
                        stringResource(R.string.forced_limits_monthly_less_than_daily)
                    else -> ""
                }

                ForcedLimitsInput(R.string.monthly_loss_limit, response, limit, errorText, maxLimit, optOut)
            }

            HorizontalDivider(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing_extra_large)),
                color = colorResource(R.color.separator_color)
            )

            StarButton(
                textId = R.string.button_continue,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.gold_button_width))
                    .padding(vertical = dimensionResource(R.dimen.content_spacing)),
                enabled = mutableStateOf(checkError(limit, errorText, optOut)),
                callback = Callable<Unit> {
                    // Both Compose focus and the activity's view focus are cleared before the
                    // confirm dialog appears.
                    focusManager.clearFocus()
                    activity?.currentFocus?.clearFocus()
                    showDialog = true
                }
            )

            FooterViewComposable()
        }
    }

    when (showDialog) {
        true -> {
            // When there is nothing to submit, the request is dropped. The early return also skips
            // the success and failure dialogs for this composition.
            if (validationCheck(LimitsType.MONTHLY_LOSS)) {
                showDialog = null
                return
            }
            // The daily deposit shows its amount unless it holds the Int.MAX_VALUE "no limit"
            // value.
            val dailyDepositText = if (dailyDeposit.asLong() < Int.MAX_VALUE) dailyDeposit.asInt().asDollarString()
            else stringResource(R.string.forced_limits_dialog_opted_out)
            // In this dialog, daily and weekly loss are always shown as opted out.
            val dailyLossText = stringResource(R.string.forced_limits_dialog_opted_out)
            val weeklyLossText = stringResource(R.string.forced_limits_dialog_opted_out)
            val monthlyLossText = if (optOut.value == false) stringResource(R.string.forced_limits_dialog_opted_out)
            else limit.value.text.asInt().asDollarString()

            ForcedLimitsExistingDialogView(
                LimitsRequestList(dailyDepositText, dailyLossText, weeklyLossText, monthlyLossText),
                response,
                Callable<Boolean> { confirmed ->
                    if (confirmed) {
                        // Only the monthly value is sent; the first three fields are always null.
                        // Opting out sends null for monthly as well.
                        onSubmit?.invoke(
                            LimitsRequestList(
                                null,
                                null,
                                null,
                                if (optOut.value == true) null else limit.value.text
                            )
                        )
                    }
                    // The confirm dialog closes whether or not the user confirmed.
                    showDialog = null
                },
                remember { Callable<Boolean> { showDialog = null } }
            )
        }
        false -> {
            ExitDialog(true, response, remember { Callable<Unit> { showDialog = null } })
        }
        null -> {}
    }

    // The caller owns this state: true shows success, false shows failure with errorMessage, and
    // null shows nothing. The dialogs receive the state so they can reset it.
    when (successDialog.value) {
        true -> {
            // API content is used when present; otherwise the local strings are used.
            val content = response.getItemOrDefault(
                ContentApiCodes.SGH_FORCED_DIALOG_SUCCESS_MONTHLY.code,
                stringResource(R.string.forced_limits_dialog_success),
                stringResource(R.string.success)
            )
            SuccessDialog(content.title, content.description, successDialog)
        }
        false -> {
            val content = response.getItemOrDefault(
                ContentApiCodes.SGH_FORCED_DIALOG_ERROR.code,
                stringResource(R.string.forced_limits_dialog_error),
                stringResource(R.string.error)
            )
            FailureDialog(content.title, content.description, successDialog, errorMessage)
        }
        null -> {}
    }
}
