package au.com.renralia.app.modules.member.wallet.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.LaunchedEffect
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
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.asDollarString
import au.com.renralia.app.starframework.extensions.asInt
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable

/**
 * The enabled state for the continue button is rebuilt from the current error strings on every
 * recomposition, which is why it is not wrapped in remember.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ForcedLimitsView(
  successDialog: MutableState<Boolean?>,
  details: SnapshotStateMap<LimitsType, LimitsDetailItem>,
  response: LimitsContentResponse? = LimitsContentResponse(),
  message: String? = "",
  callable: Callable<LimitsRequestList>? = null,
) {
  // activity may be null, in which case the analytics call is skipped.
  val activity = LocalContext.current.getActivity()
  val focusManager = LocalFocusManager.current

  val dailyDeposit = remember { mutableStateOf(TextFieldValue("")) }
  val dailyLoss = remember { mutableStateOf(TextFieldValue("")) }
  val weeklyLoss = remember { mutableStateOf(TextFieldValue("")) }
  val monthlyLoss = remember { mutableStateOf(TextFieldValue("")) }

  // false means the member opted out of that limit
  val dailyDepositOptIn = remember { mutableStateOf<Boolean?>(null) }
  val dailyLossOptIn = remember { mutableStateOf<Boolean?>(null) }
  val weeklyLossOptIn = remember { mutableStateOf<Boolean?>(null) }
  val monthlyLossOptIn = remember { mutableStateOf<Boolean?>(null) }

  // These are overwritten during every composition before any input or checkError reads them, so
  // the initial " " is never shown.
  var dailyDepositError by remember { mutableStateOf(" ") }
  var dailyLossError by remember { mutableStateOf(" ") }
  var weeklyLossError by remember { mutableStateOf(" ") }
  var monthlyLossError by remember { mutableStateOf(" ") }

  // true shows the confirmation dialog, false the exit dialog, null neither
  var dialogState by remember { mutableStateOf<Boolean?>(null) }

  // Returns true when the entered limit is outside its allowed range and was not opted out of.
  fun validationCheck(
    value: MutableState<TextFieldValue>,
    type: LimitsType,
    optIn: MutableState<Boolean?>,
  ): Boolean {
    // An opted-out limit never fails, whatever text is left in its field.
    if (optIn.value == false) return false
    val amount = value.value.text.asInt()
    // Out of range means strictly below min or strictly above max. Both bounds are themselves
    // allowed.
    return amount < min(details[type]) || amount > max(details[type])
  }

  // Keyed on Unit, so the screen title is logged once each time this enters composition, not on
  // every recomposition.
  LaunchedEffect(Unit) {
    activity?.let {
      it.starAnalytics.logTitle(it.getString(R.string.forced_limits_reminder_form), it)
    }
  }

  Column(
    modifier = Modifier
      .fillMaxSize()
      .windowInsetsPadding(WindowInsets.systemBars)
      .background(Color.White),
  ) {
    // Back opens the exit dialog rather than leaving the screen directly.
    StarAppToolbar(
      stringResource(R.string.forced_limits_title),
      onBackClick = remember { Callable<Unit> { dialogState = false } },
    )
    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
      verticalArrangement = footerArrangement(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // response is dereferenced with !!, so callers must not pass null. The default is non-null.
      ForcedLimitsAlert(
        response!!.getItemOrDefault(
          ContentApiCodes.SGH_FORCED_ALERT.code,
          stringResource(R.string.forced_limits_description),
        ),
      )
      Text(
        text = htmlText(
          response.getItemOrDefault(
            ContentApiCodes.SGH_FORCED_DESC.code,
            stringResource(R.string.forced_limits_body),
          ).description,
        ),
        modifier = Modifier
          .padding(horizontal = dimensionResource(R.dimen.medium_large_dimen))
          .padding(bottom = dimensionResource(R.dimen.content_spacing_small)),
        style = MaterialTheme.typography.bodyMedium,
      )

      // The texts are read once here so the weekly and monthly cross-checks compare against the
      // same daily and weekly values as their own fields.
      val dailyDepositText = dailyDeposit.value.text
      val dailyLossText = dailyLoss.value.text
      val weeklyLossText = weeklyLoss.value.text
      val monthlyLossText = monthlyLoss.value.text

      val dailyDepositMin = min(details[LimitsType.DAILY_DEPOSIT])
      val dailyDepositMax = max(details[LimitsType.DAILY_DEPOSIT])
      dailyDepositError = when {
        dailyDepositText.isBlank() -> ""
        // The blank branch must stay first because toInt() throws on empty or non-numeric text.
        // For example, with min 10 and max 1000, 2000 shows limits_max and 5 shows limits_min.
        dailyDepositText.toInt() > dailyDepositMax ->
          stringResource(R.string.limits_max, dailyDepositMax.asDollarString())
        dailyDepositText.toInt() < dailyDepositMin ->
          stringResource(R.string.limits_min, dailyDepositMin.asDollarString())
        else -> ""
      }
      HorizontalDivider(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
        color = colorResource(R.color.separator_color),
      )
      ForcedLimitsInput(
        R.string.daily_deposit_limit,
        response,
        dailyDeposit,
        dailyDepositError,
        dailyDepositMax,
        dailyDepositOptIn,
      )

      val dailyLossMin = min(details[LimitsType.DAILY_LOSS])
      val dailyLossMax = max(details[LimitsType.DAILY_LOSS])
      dailyLossError = when {
        dailyLossText.isBlank() -> ""
        dailyLossText.toInt() > dailyLossMax ->
          stringResource(R.string.limits_max, dailyLossMax.asDollarString())
        dailyLossText.toInt() < dailyLossMin ->
          stringResource(R.string.limits_min, dailyLossMin.asDollarString())
        else -> ""
      }
      HorizontalDivider(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
        color = colorResource(R.color.separator_color),
      )
      ForcedLimitsInput(
        R.string.daily_loss_limit,
        response,
        dailyLoss,
        dailyLossError,
        dailyLossMax,
        dailyLossOptIn,
      )

      val weeklyLossMin = min(details[LimitsType.WEEKLY_LOSS])
      val weeklyLossMax = max(details[LimitsType.WEEKLY_LOSS])
      weeklyLossError = when {
        weeklyLossText.isBlank() -> ""
        weeklyLossText.toInt() > weeklyLossMax ->
          stringResource(R.string.limits_max, weeklyLossMax.asDollarString())
        weeklyLossText.toInt() < weeklyLossMin ->
          stringResource(R.string.limits_min, weeklyLossMin.asDollarString())
        // Range errors take priority. The weekly-below-daily message shows only when weekly is
        // within its own range, e.g. daily 500 and weekly 300 gives the weekly message.
        dailyLossText.isNotBlank() && weeklyLossText.toInt() < dailyLossText.asInt() ->
          stringResource(R.string.forced_limits_weekly_less_than_daily)
        else -> ""
      }
      HorizontalDivider(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
        color = colorResource(R.color.separator_color),
      )
      ForcedLimitsInput(
        R.string.weekly_loss_limit,
        response,
        weeklyLoss,
        weeklyLossError,
        weeklyLossMax,
        weeklyLossOptIn,
      )

      val monthlyLossMin = min(details[LimitsType.MONTHLY_LOSS])
      val monthlyLossMax = max(details[LimitsType.MONTHLY_LOSS])
      monthlyLossError = when {
        monthlyLossText.isBlank() -> ""
        monthlyLossText.toInt() > monthlyLossMax ->
          stringResource(R.string.limits_max, monthlyLossMax.asDollarString())
        monthlyLossText.toInt() < monthlyLossMin ->
          stringResource(R.string.limits_min, monthlyLossMin.asDollarString())
        // Only one message shows at a time. Weekly is compared before daily, so with daily 500,
        // weekly 400 and monthly 300, the weekly message wins.
        weeklyLossText.isNotBlank() && monthlyLossText.toInt() < weeklyLossText.asInt() ->
          stringResource(R.string.forced_limits_monthly_less_than_weekly)
        dailyLossText.isNotBlank() && monthlyLossText.toInt() < dailyLossText.asInt() ->
          stringResource(R.string.forced_limits_monthly_less_than_daily)
        else -> ""
      }
      HorizontalDivider(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
        color = colorResource(R.color.separator_color),
      )
      ForcedLimitsInput(
        R.string.monthly_loss_limit,
        response,
        monthlyLoss,
        monthlyLossError,
        monthlyLossMax,
        monthlyLossOptIn,
      )

      HorizontalDivider(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing_small)),
        color = colorResource(R.color.separator_color),
      )
      // The button is enabled only when all four checkError calls return true.
      StarButton(
        R.string.button_continue,
        Modifier
          .width(dimensionResource(R.dimen.gold_button_width))
          .padding(vertical = dimensionResource(R.dimen.content_spacing_large)),
        enabled = mutableStateOf(
          checkError(dailyDeposit, dailyDepositError, dailyDepositOptIn) &&
            checkError(dailyLoss, dailyLossError, dailyLossOptIn) &&
            checkError(weeklyLoss, weeklyLossError, weeklyLossOptIn) &&
            checkError(monthlyLoss, monthlyLossError, monthlyLossOptIn),
        ),
        onClick = Callable<Unit> {
          focusManager.clearFocus()
          // Clearing focus first hides the keyboard before the confirmation dialog appears.
          dialogState = true
        },
      )
      FooterViewComposable()
    }
  }

  when (dialogState) {
    true -> {
      // Re-checks only each limit's min/max range before confirming. Opted-out limits always pass.
      if (!validationCheck(dailyDeposit, LimitsType.DAILY_DEPOSIT, dailyDepositOptIn) &&
        !validationCheck(dailyLoss, LimitsType.DAILY_LOSS, dailyLossOptIn) &&
        !validationCheck(weeklyLoss, LimitsType.WEEKLY_LOSS, weeklyLossOptIn) &&
        !validationCheck(monthlyLoss, LimitsType.MONTHLY_LOSS, monthlyLossOptIn)
      ) {
        // The confirmation dialog shows the opted-out label or a dollar amount. The request sent
        // on confirm uses different values.
        val dailyDepositValue = if (dailyDepositOptIn.value == false) {
          stringResource(R.string.forced_limits_dialog_opted_out)
        } else {
          dailyDeposit.value.text.asInt().asDollarString()
        }
        val dailyLossValue = if (dailyLossOptIn.value == false) {
          stringResource(R.string.forced_limits_dialog_opted_out)
        } else {
          dailyLoss.value.text.asInt().asDollarString()
        }
        val weeklyLossValue = if (weeklyLossOptIn.value == false) {
          stringResource(R.string.forced_limits_dialog_opted_out)
        } else {
          weeklyLoss.value.text.asInt().asDollarString()
        }
        val monthlyLossValue = if (monthlyLossOptIn.value == false) {
          stringResource(R.string.forced_limits_dialog_opted_out)
        } else {
          monthlyLoss.value.text.asInt().asDollarString()
        }
        ForcedLimitsDialogView(
          LimitsRequestList(dailyDepositValue, dailyLossValue, weeklyLossValue, monthlyLossValue),
          response,
          Callable<Boolean> { confirmed ->
            if (confirmed == true) {
              // The request carries the raw entered text, not the dollar string. An empty string
              // marks an opted-out limit.
              callable?.call(
                LimitsRequestList(
                  if (dailyDepositOptIn.value == false) "" else dailyDeposit.value.text,
                  if (dailyLossOptIn.value == false) "" else dailyLoss.value.text,
                  if (weeklyLossOptIn.value == false) "" else weeklyLoss.value.text,
                  if (monthlyLossOptIn.value == false) "" else monthlyLoss.value.text,
                ),
              )
            }
            // The dialog closes whether or not the member confirmed.
            dialogState = null
          },
          remember { Callable<Boolean> { dialogState = null } },
        )
      } else {
        // If any limit is out of range, the confirmation is dropped and this composition returns
        // early, so the success or failure dialog below is not composed this pass.
        dialogState = null
        return
      }
    }

    false -> ExitDialog(
      false,
      response,
      remember { Callable<Unit> { dialogState = null } },
    )

    null -> {}
  }

  // A null value shows neither dialog. True or false shows the outcome of the submitted request.
  when (successDialog.value) {
    true -> {
      val content = response!!.getItemOrDefault(
        ContentApiCodes.SGH_FORCED_DIALOG_SUCCESS.code,
        stringResource(R.string.forced_limits_dialog_success),
        stringResource(R.string.success),
      )
      SuccessDialog(content.title, content.description, successDialog)
    }

    false -> {
      // The message is passed through to the failure dialog alongside the content title and
      // description.
      val content = response!!.getItemOrDefault(
        ContentApiCodes.SGH_FORCED_DIALOG_ERROR.code,
        stringResource(R.string.forced_limits_dialog_error),
        stringResource(R.string.error),
      )
      FailureDialog(content.title, content.description, successDialog, message)
    }

    else -> {}
  }
}
