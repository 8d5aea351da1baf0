/*
 * Builds the Compose screens where a member sets or confirms deposit and loss limits before
 * continuing. ForcedLimitsNav starts loading content and limit details through
 * ForcedLimitsViewModel. It then shows either the four-limit form (ForcedLimitsView) or the
 * monthly-only form (ForcedLimitsExistingView). Each form keeps its amounts, opt-in choices and
 * error texts in remembered state and recomputes the errors on every recomposition against min and
 * max values from the limit details; Continue is enabled only when every field is valid or opted
 * out. Continue opens a confirmation dialog, confirming passes a LimitsRequestList to the view
 * model callback, and the toolbar back action opens an exit dialog. The view model's successDialog
 * state then selects a success or failure dialog, and each texts comes from LimitsContentResponse
 * with string resources as fallback.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.AutoSizeText
import au.com.renralia.app.modules.common.ui.LoadingOverlay
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.common.ui.StarDialogFrame
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContent
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.ui.DigipayBudgetAction
import au.com.renralia.app.modules.member.wallet.ui.ForcedLimitsActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.ForcedLimitsViewModel
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.ButtonType
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.asDollarString
import au.com.renralia.app.starframework.extensions.asInt
import au.com.renralia.app.starframework.extensions.asLong
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.ui.model.ResultData.ResultType
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.views.compose.CurrencyTextField
import java.util.Locale

/**
 * Non-cancellable failure dialog whose only exit is its close button. Closing logs a FAIL limits
 * action with itemDetail, sets failDialog to null so the caller's when stops drawing it, then
 * finishes the hosting activity. With no activity in context only the state is cleared.
 */
@Composable
internal fun FailureDialog(
    failDialogTitle: String,
    failDialogBody: String,
    failDialog: MutableState<Boolean?>,
    itemDetail: String = ""
) {
    // getActivity can give null, so every use below goes through a safe call.
    val activity = LocalContext.current.getActivity()

    // Keyed on Unit, so the error screen title is logged once when the dialog enters composition,
    // not on each recomposition.
    LaunchedEffect(Unit) {
        activity?.let {
            it.starAnalytics.logTitle(it.getString(R.string.forced_limits_reminder_error), it)
        }
    }

    StarDialog(
        title = failDialogTitle,
        annotatedMessage = htmlText(failDialogBody),
        resultType = ResultType.FAILURE,
        primaryIcon = R.string.button_close,
        isCancelable = false,
        onPrimaryClick = {
            activity?.starAnalytics?.logEvent(
                EventAnalytics.LIMITS_ACTION,
                hashMapOf(
                    ParamAnalytics.TYPE to DigipayBudgetAction.FAIL.value,
                    ParamAnalytics.ITEM_DETAIL to itemDetail,
                    ParamAnalytics.SECTION to AnalyticsItemType.REMINDER_SET_LIMIT.value
                )
            )
            failDialog.value = null
            activity?.finish()
        }
    )
}

/**
 * Renders the success dialog with a fixed sample argument for the body format string.
 */
@Preview
@Composable
private fun ExitDialogPreview() {
    StarAppTheme {
        StarDialog(
            title = stringResource(R.string.forced_limits_success_title),
            annotatedMessage = htmlText(stringResource(R.string.forced_limits_success_body, "K1")),
            resultType = ResultType.SUCCESS,
            primaryIcon = R.string.digipay_continue,
            onPrimaryClick = {}
        )
    }
}

/**
 * Renders the failure dialog with a fixed sample argument for the title format string.
 */
@Preview
@Composable
private fun FailureDialogPreview() {
    StarAppTheme {
        StarDialog(
            title = stringResource(R.string.forced_limits_failure_body_title, "K1"),
            annotatedMessage = htmlText(stringResource(R.string.forced_limits_failure_body)),
            resultType = ResultType.FAILURE,
            primaryIcon = R.string.button_close,
            onPrimaryClick = {}
        )
    }
}

/**
 * Bordered alert box at the top of both forms. Outer padding comes first, then border and
 * background share one rounded shape, then inner padding, so the box is inset from the screen edge
 * and its content is inset from the border. Only content.description is shown, parsed as HTML.
 */
@Composable
private fun ForcedLimitsAlert(content: LimitsContent) {
    Box(
        Modifier
            .padding(horizontal = dimensionResource(R.dimen.content_spacing))
            .padding(vertical = dimensionResource(R.dimen.content_spacing_medium))
            .border(
                dimensionResource(R.dimen.one_dp),
                colorResource(R.color.forced_limits_alert_border),
                androidx.compose.foundation.shape.RoundedCornerShape(dimensionResource(R.dimen.content_spacing_xtiny))
            )
            .background(
                colorResource(R.color.forced_limits_alert_bg),
                androidx.compose.foundation.shape.RoundedCornerShape(dimensionResource(R.dimen.content_spacing_xtiny))
            )
            .padding(horizontal = dimensionResource(R.dimen.content_spacing_small))
            .padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
        Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning icon is tinted with the state error colour whatever the drawable's own
            // colours are.
            Image(
                painter = painterResource(id = R.drawable.ic_warning_note),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.content_spacing_small))
                    .size(dimensionResource(R.dimen.large_dimen)),
                colorFilter = ColorFilter.tint(colorResource(R.color.state_error))
            )
            // Alert text uses the caption size and the alert text colour on top of the titleMedium
            // style.
            Text(
                text = htmlText(content.description),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(R.color.forced_limits_alert_text),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                )
            )
        }
    }
}

/**
 * Confirmation dialog for the four-limit form. Each value arrives already formatted by the caller,
 * either as a dollar string or as the opted-out text. Edit calls dismissListener with false.
 * Confirm logs a CONFIRM action, then calls confirmListener with true before dismissListener with
 * true, so the caller can submit before its dialog state is cleared. Either listener may be null
 * and is then skipped.
 */
@VisibleForTesting
@Composable
fun ForcedLimitsDialogView(
    limits: LimitsRequestList,
    response: LimitsContentResponse = LimitsContentResponse(),
    confirmListener: Callable<Boolean>? = null,
    dismissListener: Callable<Boolean>? = null
) {
    val act = LocalContext.current.getActivity()
    // Logs the confirmation screen title once per entry into composition.
    LaunchedEffect(Unit) {
        if (act != null) act.starAnalytics.logTitle(act.getString(R.string.forced_limits_reminder_confirmation), act)
    }
    StarDialogFrame(null, false) {
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.content_spacing_medium))
        ) {
            // The scrolling column is weighted with fill false. It takes only the height it needs,
            // but when the content is taller than the dialog it shrinks and scrolls, so the button
            // row below stays visible.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(1f, false)
            ) {
                // Centred title at the dialog title size.
                Text(
                    text = stringResource(id = R.string.forced_limits_dialog_title),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_title),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
                )
                // Any limit shown as opted out switches to the opt-out description
                val limitsOptOut = listOf(limits.deposit, limits.daily, limits.weekly, limits.monthly)
                    .any { it == stringResource(R.string.forced_limits_dialog_opted_out) }
                // Picks server content by code and falls back to local strings; the opt-out
                // variant falls back to the description followed by the caption. Example: daily
                // shown as the opted-out text makes limitsOptOut true, which selects
                // SGH_FORCED_DIALOG_DESC_OPT_OUT.
                val descriptionStr =
                    if (limitsOptOut) response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_DIALOG_DESC_OPT_OUT.code,
                        stringResource(R.string.forced_limits_dialog_description) + stringResource(R.string.forced_limits_dialog_caption)
                    ).description
                    else response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_DIALOG_DESC.code,
                        stringResource(R.string.forced_limits_dialog_description)
                    ).description
                // The size switches at 200 characters: a 250-character description gets the
                // caption size, while one of 200 or fewer stays at body size.
                Text(
                    text = htmlText(descriptionStr),
                    // Long descriptions use the smaller caption size
                    fontSize = TextUnit.fromDimensionResource(if (descriptionStr.length > 200) R.dimen.text_size_caption else R.dimen.text_size_body),
                    style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
                )
                // In inspection mode the deposit-versus-loss note is always drawn. Otherwise it is
                // drawn only when showOrangeWarning finds the deposit above a loss limit that is
                // not opted out.
                if (LocalInspectionMode.current || showOrangeWarning(limits)) {
                    // The background is the note colour at 12% alpha with rounded corners, and the
                    // icon below uses the same colour at full strength.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen.content_spacing_small))
                            .background(
                                color = colorResource(id = R.color.forced_limits_note).copy(alpha = 0.12f),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.note_corner_radius))
                            ),
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_warning_note),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.forced_limits_note)),
                            modifier = Modifier
                                .padding(start = dimensionResource(id = R.dimen.content_spacing_small))
                                .size(dimensionResource(id = R.dimen.large_dimen))
                        )
                        Text(
                            text = stringResource(id = R.string.forced_limits_note),
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)),
                            modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing_small))
                        )
                    }
                }
                // Divider between the text block and the limit rows; each ForcedLimitsRow draws
                // its own divider underneath.
                HorizontalDivider(
                    color = colorResource(id = R.color.separator_color)
                )
                // Rows follow the fixed order deposit, daily, weekly, monthly, the same order as
                // the LimitsRequestList fields.
                ForcedLimitsRow(R.string.daily_deposit_limit, limits.deposit)
                ForcedLimitsRow(R.string.daily_loss_limit, limits.daily)
                ForcedLimitsRow(R.string.weekly_loss_limit, limits.weekly)
                ForcedLimitsRow(R.string.monthly_loss_limit, limits.monthly)
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)))
            }

            // The button row sits outside the scrolling column, so it stays on screen however long
            // the description is.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.content_spacing_small)),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.content_spacing))
            ) {
                // Edit reports false, and the caller treats that as closing the dialog without
                // submitting.
                StarButton(
                    modifier = Modifier.weight(1f),
                    textRes = R.string.safer_gambling_edit,
                    onClickListener = { dismissListener?.call(false) },
                    type = ButtonType.STAR_SECONDARY_BUTTON
                )
                StarButton(
                    modifier = Modifier.weight(1f),
                    textRes = R.string.confirm,
                    onClickListener = {
                        act?.starAnalytics?.logEvent(
                            EventAnalytics.LIMITS_ACTION,
                            hashMapOf(
                                ParamAnalytics.TYPE to DigipayBudgetAction.CONFIRM.value,
                                ParamAnalytics.ITEM_DETAIL to AnalyticsItemType.ALL.value,
                                ParamAnalytics.SECTION to AnalyticsItemType.REMINDER_SET_LIMIT.value
                            )
                        )
                        confirmListener?.call(true)
                        dismissListener?.call(true)
                    }
                )
            }
        }
    }
}

/**
 * Confirmation dialog for the monthly-only form. The layout matches ForcedLimitsDialogView, but
 * only the monthly row is shown, and the description depends only on whether monthly is the
 * opted-out text, using the monthly description code otherwise. Edit passes false; Confirm logs
 * CONFIRM, then passes true to confirmCallback and after that to editCallback.
 */
@VisibleForTesting
@Composable
fun ForcedLimitsExistingDialogView(limits: LimitsRequestList, response: LimitsContentResponse = LimitsContentResponse(), confirmCallback: Callable<Boolean>? = null, editCallback: Callable<Boolean>? = null) {
    // Used only for the Confirm analytics event; this dialog logs no screen title.
    val activity = LocalContext.current.getActivity()

    StarDialogFrame(null, false) {
        Column(Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing_medium))) {
            Column(Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false)) {
                // title
                Text(
                    text = stringResource(R.string.forced_limits_dialog_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(R.dimen.content_spacing)),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )

                // description
                val description = if (limits.monthly == stringResource(R.string.forced_limits_dialog_opted_out)) {
                    // Opted-out monthly uses the opt-out content, with the description followed by
                    // the caption as fallback.
                    response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_DIALOG_DESC_OPT_OUT.code,
                        stringResource(R.string.forced_limits_dialog_description) + stringResource(R.string.forced_limits_dialog_caption)
                    ).description
                } else {
                    // Any monthly amount uses the monthly description code, with the plain
                    // description as fallback.
                    response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_DIALOG_DESC_MONTHLY.code,
                        stringResource(R.string.forced_limits_dialog_description)
                    ).description
                }
                Text(
                    text = htmlText(description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(R.dimen.content_spacing)),
                    fontSize = TextUnit.fromDimensionResource(if (description.length > 200) R.dimen.text_size_caption else R.dimen.text_size_body),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )

                // note
                if (LocalInspectionMode.current || showOrangeWarning(limits)) {
                    // ForcedLimitsExistingView always passes daily and weekly as the opted-out
                    // text, so only the deposit-against-monthly comparison in showOrangeWarning
                    // can turn this note on.
                    Row(
                        modifier = Modifier
                            .padding(bottom = dimensionResource(R.dimen.content_spacing_small))
                            .background(colorResource(R.color.forced_limits_note).copy(alpha = .12f), RoundedCornerShape(dimensionResource(R.dimen.note_corner_radius))),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_warning_note),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(colorResource(R.color.forced_limits_note)),
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen.content_spacing_small))
                                .size(dimensionResource(R.dimen.large_dimen))
                        )
                        Text(
                            text = stringResource(R.string.forced_limits_note),
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)),
                            modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing_small))
                        )
                    }
                }
                // Divider above the single monthly row.
                HorizontalDivider(color = colorResource(R.color.separator_color))

                // monthly limits
                ForcedLimitsRow(R.string.monthly_loss_limit, limits.monthly)
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
            }

            // buttons
            Row(modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_spacing_small)),
                verticalAlignment = Alignment.Top) {
                StarButton(
                    R.string.safer_gambling_edit,
                    modifier = Modifier.weight(weight = 1f),
                    type = ButtonType.STAR_SECONDARY_BUTTON,
                    onClickListener = { editCallback?.call(false) }
                )
                StarButton(
                    R.string.confirm,
                    modifier = Modifier.weight(weight = 1f),
                    onClickListener = {
                        activity?.starAnalytics?.logEvent(
                            EventAnalytics.LIMITS_ACTION, hashMapOf(
                                ParamAnalytics.TYPE to DigipayBudgetAction.CONFIRM.value,
                                ParamAnalytics.ITEM_DETAIL to AnalyticsItemType.ALL.value,
                                ParamAnalytics.SECTION to AnalyticsItemType.REMINDER_SET_LIMIT.value
                            )
                        )
                        confirmCallback?.call(true)
                        editCallback?.call(true)
                    }
                )
            }
        }
    }

}

// Input row with opt-in and opt-out radio buttons, and the currency field
// that expands below it while opt-in is chosen.
@Composable
internal fun ForcedLimitsInput(@StringRes titleRes: Int,
                              response: LimitsContentResponse,
                              inputState: MutableState<TextFieldValue>,
                              errorMessage: String,
                              limit: Int,
                              checkboxState: MutableState<Boolean?>) {
    // Fixed edit-text height, with a rounded grey background placed between two horizontal
    // paddings. The grey sits inside the screen margin, and the title and buttons sit inside the
    // grey.
    Row(modifier = Modifier.fillMaxWidth()
            .height(dimensionResource(id = R.dimen.edit_text_height))
            .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
            .background(color =  colorResource(id = R.color.state_neutral_grey),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.content_spacing_tiny)))
            .padding(horizontal = dimensionResource(id = R.dimen.content_spacing_small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

        // AutoSizeText fits the limit title into the space left in the row.
        AutoSizeText(
                modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = dimensionResource(id = R.dimen.list_item_padding_small)),
                text = stringResource(id = titleRes),
                style = MaterialTheme.typography.titleMedium
        )

        // Per-row flag for the info dialog, remembered here so each limit row opens and closes its
        // own dialog.
        val showInfoDialog = remember {
            mutableStateOf(false)
        }

        // InfoDialog sets showInfoDialog back to false when closed, which removes it on the next
        // recomposition.
        if(showInfoDialog.value) {
            // getInfoContent maps titleRes to its info content; any title it does not list gets
            // the deposit info.
            InfoDialog(content = getInfoContent(titleRes, response),
                    showInfoDialog = showInfoDialog)
        }

        // The info icon is top-aligned in the row, and clip comes before clickable, so the click
        // indication is drawn inside the circle.
        Image(painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Top)
                        .padding(start = dimensionResource(id = R.dimen.content_spacing_small))
                        .padding(top = dimensionResource(id = R.dimen.content_spacing_small))
                        .size(dimensionResource(id = R.dimen.content_spacing))
                        .clip(CircleShape)
                        .clickable(onClick = { showInfoDialog.value = true })
        )

        // The weighted spacer pushes the two radio buttons to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        val controller = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        val bodyTextSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_body)
        // A single remembered text-size state is passed to both radio labels, so they read the
        // same value.
        val textSize = remember{
            mutableStateOf(bodyTextSize)
        }
        // OptRadioButton always calls onClick with true, so tapping opt-in sets checkboxState to
        // true.
        OptRadioButton(text = R.string.forced_limits_opt_in,
                fontSize = textSize,
                selected = checkboxState.value == true,
                onClick = remember(checkboxState) {
                    // Remembered against checkboxState, so the same Callable is reused until a
                    // different state object is passed in.
                    Callable { checkboxState.value = it }
                })
        // Opt-out hides the keyboard, drops focus and empties the amount, then sets checkboxState
        // to !true, which is false. The empty text makes the caller's error blank, and checkError
        // then passes through its opted-out branch.
        OptRadioButton(text = R.string.forced_limits_opt_out,
                fontSize = textSize,
                selected = checkboxState.value == false,
                onClick = Callable {
                    controller?.hide()
                    focusManager.clearFocus()
                    inputState.value = TextFieldValue()
                    checkboxState.value = !it
                })
    }

    // The amount field is shown only while opt-in is chosen; null (no choice yet) and false both
    // keep it collapsed.
    AnimatedVisibility(visible = checkboxState.value == true,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)) {
        Column(modifier = Modifier.fillMaxWidth()
                .padding(top =  dimensionResource(id = R.dimen.content_spacing_small))
                .padding(horizontal = dimensionResource(id = R.dimen.content_spacing)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

            // errorMessage comes already computed from the caller; a blank value, including the
            // initial single space, keeps the inline error hidden.
            AnimatedInlineError(errorMessage = errorMessage)

            // The border turns to the error colour whenever errorMessage is not blank.
            Box(modifier = Modifier.height(dimensionResource(id = R.dimen.edit_text_height))
                    .border(width = dimensionResource(id = R.dimen.one_dp),
                            color = colorResource(id= if (errorMessage.isNotBlank())
                                R.color.error_text
                            else
                                R.color.digital_wallet_choose_budget_text_field),
                            shape = MaterialTheme.shapes.extraSmall),
                    contentAlignment = Alignment.TopStart) {
                // The field writes straight into inputState, so onValueChange is empty. It
                // receives the row's maximum as maxValue and disallows decimals, and the callers
                // parse this text as a whole number.
                CurrencyTextField(textFieldValueState = inputState, onValueChange = {}, disabled = false, maxValue = limit, allowDecimals = false)
            }
        }


    }
}

@Preview(showBackground = true)
@Composable
private fun ForcedLimitsInputPreview() {
    StarAppTheme {
    }
}

/**
 * Entry composable for the activity. It hands the activity to the Hilt view model and starts
 * loading content and limit details once, then picks a form. Until limitDetails is non-empty, only
 * the loading overlay can appear. monthlyOnly selects ForcedLimitsExistingView; otherwise the
 * four-limit ForcedLimitsView is shown.
 */
@Composable
fun ForcedLimitsNav(activity: ForcedLimitsActivity) {

    val viewModel: ForcedLimitsViewModel = hiltViewModel()


    // Keyed on Unit, so the weak reference is set and both loads are started once per entry into
    // composition, in this order.
    LaunchedEffect(Unit) {
        viewModel.run {
            setWeakReference(activity)
            fetchLimitsContent()
            getAllDetails()
        }
    }


    // limitDetails is a snapshot map, so reading isNotEmpty here makes this block recompose once
    // details arrive.
    if (viewModel.limitDetails.isNotEmpty()) {
        if (viewModel.monthlyOnly) {

            ForcedLimitsExistingView(
                viewModel.successDialog,
                viewModel.limitDetails,
                viewModel.limitsContent,
                viewModel.failAnalyticsText,
                onSubmit = { requestLimits ->
                    viewModel.run {
                        // The overlay is turned on and the request is kept in requestData before
                        // setLossLimit is called.
                        loadingState = true
                        requestData = requestLimits

                        setLossLimit()
                    }
                }
            )


        } else {

            ForcedLimitsView(
                viewModel.successDialog,
                viewModel.limitDetails,
                viewModel.limitsContent,
                viewModel.failAnalyticsText,
                callable = { requestLimits ->
                    viewModel.run {
                        loadingState = true
                        requestData = requestLimits
                        // Only the deposit amount is passed directly; the whole request, including
                        // the loss limits, is kept in requestData.
                        setDepositLimit(LimitsType.DAILY_DEPOSIT, requestLimits.deposit)
                    }
                }
            )
        }
    }

    // The overlay is drawn whenever the view model reports loading, whichever form is shown.
    if (viewModel.loadingState) {
        LoadingOverlay()
    }
}

/**
 * One label:value row of the confirmation dialogs. The value is right-aligned in the remaining
 * width, and a divider is drawn under each row.
 */
@Composable
private fun ForcedLimitsRow(@StringRes title: Int, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.content_spacing_small)),
            text = stringResource(title) + ":",
            style = MaterialTheme.typography.bodyMedium
        )

        Text(
            modifier = Modifier.weight(1f),
            text = value,
            style = MaterialTheme.typography.labelMedium.copy(textAlign = TextAlign.End)
        )
    }

    HorizontalDivider(color = colorResource(id = R.color.separator_color))
}

/**
 * Four-limit form. Each limit has a text state, an opt-in state that stays null until a radio
 * button is picked, and an error string recomputed from the current text on every recomposition.
 * Continue sets dialogState to true, and the dialog branch checks the values again before showing
 * ForcedLimitsDialogView. Confirming sends a LimitsRequestList through callable, with an empty
 * string for each opted-out limit. successDialog is owned by the caller and selects the success or
 * failure dialog.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ForcedLimitsView(
  successDialog: MutableState<Boolean?>,
  details: SnapshotStateMap<LimitsType, LimitsDetailItem>,
  response: LimitsContentResponse = LimitsContentResponse(),
  message: String? = "",
  callable: Callable<LimitsRequestList>? = null,
) {
  val activity = LocalContext.current.getActivity()
  val focusManager = LocalFocusManager.current

  // Amounts are held as TextFieldValue so ForcedLimitsInput can pass them straight to
  // CurrencyTextField.
  val dailyDeposit = remember { mutableStateOf(TextFieldValue("")) }
  val dailyLoss = remember { mutableStateOf(TextFieldValue("")) }
  val weeklyLoss = remember { mutableStateOf(TextFieldValue("")) }
  val monthlyLoss = remember { mutableStateOf(TextFieldValue("")) }

  // false means the member opted out of that limit
  val dailyDepositOptIn = remember { mutableStateOf<Boolean?>(null) }
  val dailyLossOptIn = remember { mutableStateOf<Boolean?>(null) }
  val weeklyLossOptIn = remember { mutableStateOf<Boolean?>(null) }
  val monthlyLossOptIn = remember { mutableStateOf<Boolean?>(null) }

  // Each error starts as a single space, which is blank, so no inline error is shown and
  // checkError treats it as no error; all four are overwritten during composition below.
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
    // An opted-out limit is never out of range. With null or true, the text is parsed and compared
    // with min and max from details, which fall back to 5 and 1,000,000.
    if (optIn.value == false) return false
    val amount = value.value.text.asInt()
    // Example: amount 3 with no DAILY_DEPOSIT detail gives 3 < 5, so the result is true.
    return amount < min(details[type]) || amount > max(details[type])
  }

  // Logs the form's screen title once per entry into composition.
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
    // The toolbar navigation action opens the exit dialog by setting dialogState to false, instead
    // of leaving at once.
    StarAppToolbar(
      stringResource(R.string.forced_limits_title),
      navigation = remember { Callable<Unit> { dialogState = false } },
    )
    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
      verticalArrangement = footerArrangement(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Alert content comes from SGH_FORCED_ALERT, falling back to the local description string.
      ForcedLimitsAlert(
        response!!.getItemOrDefault(
          ContentApiCodes.SGH_FORCED_ALERT.code,
          stringResource(R.string.forced_limits_description),
        ),
      )
      // Body text comes from SGH_FORCED_DESC, falling back to the local body string, and is parsed
      // as HTML.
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

      // All four texts are read up front so the weekly and monthly checks below can compare
      // against the daily and weekly values.
      val dailyDepositText = dailyDeposit.value.text
      val dailyLossText = dailyLoss.value.text
      val weeklyLossText = weeklyLoss.value.text
      val monthlyLossText = monthlyLoss.value.text

      val dailyDepositMin = min(details[LimitsType.DAILY_DEPOSIT])
      val dailyDepositMax = max(details[LimitsType.DAILY_DEPOSIT])
      // First match wins. Blank is never an error and keeps toInt away from empty text, and the
      // maximum is checked before the minimum. Example with the defaults: "2000000" gives the max
      // message with 1,000,000 formatted, and "3" gives the min message with 5.
      dailyDepositError = when {
        dailyDepositText.isBlank() -> ""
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
      // The row's maximum is passed both for the error text above and as the field's maxValue.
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
      // Same range checks as the deposit row, against the DAILY_LOSS bounds.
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
        // After the range checks, weekly must not be below the daily loss, which is compared only
        // when it has text. An opted-out row's text was emptied by ForcedLimitsInput, so it drops
        // out of this comparison. Example: daily 100 and weekly 50 give the weekly-less-than-daily
        // message.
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
        // Monthly is compared with weekly first and then with daily, so only the first failing
        // comparison is shown. Example: daily 50, weekly 150 and monthly 100 give the
        // less-than-weekly message, even though monthly is above daily.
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
      // enabled is a new mutableStateOf on each recomposition, built from the current errors, and
      // it is true only when all four checkError calls pass. Example: one row with empty text and
      // no choice keeps it false.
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
        onClickListener = Callable<Unit> {
          // Clears focus, then asks for the confirmation dialog, which is checked again in the
          // when below.
          focusManager.clearFocus()
          dialogState = true
        },
      )
      FooterViewComposable()
    }
  }

  when (dialogState) {
    true -> {
      // Checks again every limit that is opted in or still undecided against its min and max; the
      // dialog is built only if none is out of range.
      if (!validationCheck(dailyDeposit, LimitsType.DAILY_DEPOSIT, dailyDepositOptIn) &&
        !validationCheck(dailyLoss, LimitsType.DAILY_LOSS, dailyLossOptIn) &&
        !validationCheck(weeklyLoss, LimitsType.WEEKLY_LOSS, weeklyLossOptIn) &&
        !validationCheck(monthlyLoss, LimitsType.MONTHLY_LOSS, monthlyLossOptIn)
      ) {
        // The dialog gets display strings: the opted-out text for an opted-out limit, otherwise
        // the amount formatted with asDollarString.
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
        // The confirm listener submits the raw texts, not the display strings, and then closes the
        // dialog. The dismiss listener, which Confirm also calls, sets the same null.
        ForcedLimitsDialogView(
          LimitsRequestList(dailyDepositValue, dailyLossValue, weeklyLossValue, monthlyLossValue),
          response,
          Callable<Boolean> { confirmed ->
            if (confirmed == true) {
              // Example: deposit opted out and daily "200" give LimitsRequestList("", "200", …)
              // with the weekly and monthly texts following.
              callable?.call(
                LimitsRequestList(
                  if (dailyDepositOptIn.value == false) "" else dailyDeposit.value.text,
                  if (dailyLossOptIn.value == false) "" else dailyLoss.value.text,
                  if (weeklyLossOptIn.value == false) "" else weeklyLoss.value.text,
                  if (monthlyLossOptIn.value == false) "" else monthlyLoss.value.text,
                ),
              )
            }
            dialogState = null
          },
          remember { Callable<Boolean> { dialogState = null } },
        )
      } else {
        // When a value is out of range, the request is dropped: dialogState goes back to null, and
        // this pass returns before the successDialog handling below.
        dialogState = null
        return
      }
    }

    // Only the toolbar navigation sets false. ExitDialog gets isLastAttempt false, so it shows the
    // general sign-out content, and its primary button returns to the form.
    false -> ExitDialog(
      false,
      response,
      remember { Callable<Unit> { dialogState = null } },
    )

    null -> {}
  }

  // successDialog is owned by the caller, the view model in ForcedLimitsNav. true shows the
  // success dialog and false the failure dialog; each sets it back to null when closed.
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
      val content = response!!.getItemOrDefault(
        ContentApiCodes.SGH_FORCED_DIALOG_ERROR.code,
        stringResource(R.string.forced_limits_dialog_error),
        stringResource(R.string.error),
      )
      // message becomes the failure analytics item detail, with null turned into an empty string.
      FailureDialog(content.title, content.description, successDialog, message ?: "")
    }

    else -> {}
  }
}

/**
 * Custom radio button: a bordered circle with a filled dot when selected is true, and an
 * upper-cased label below it. The whole column is clickable with no visual indication and always
 * reports true to onClick, so callers decide what a tap means. Null and false both draw an empty
 * circle.
 */
@Composable
private fun OptRadioButton(
    @StringRes text: Int,
    fontSize: MutableState<TextUnit>,
    selected: Boolean?,
    onClick: Callable<Boolean>? = null
) {
    Column(
        modifier = Modifier
            .width(dimensionResource(R.dimen.list_item_account_height))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick?.call(true) }
            .id(stringResource(text).uppercase(Locale.ROOT)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Circular outline with a filled dot when selected
        Box(
            modifier = Modifier
                .border(dimensionResource(R.dimen.one_dp), Color.Black, CircleShape)
                .size(dimensionResource(R.dimen.content_spacing)),
            contentAlignment = Alignment.Center
        ) {
            // Only an explicit true draws the inner dot.
            if (selected == true) {
                Box(
                    Modifier
                        .size(dimensionResource(R.dimen.list_item_padding_small))
                        .background(Color.Black, CircleShape)
                )
            }
        }
        // fontSize is the state shared by both buttons of one ForcedLimitsInput, passed through to
        // AutoSizeText.
        AutoSizeText(
            stringResource(text).uppercase(Locale.ROOT),
            Modifier.padding(top = dimensionResource(R.dimen.content_spacing_tiny)),
            MaterialTheme.typography.labelMedium.copy(
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                textAlign = TextAlign.Center
            ),
            fontSize
        )
    }
}

/**
 * Renders ForcedLimitsDialogPreview inside the app theme.
 */
@Preview
@Composable
private fun SetBudgetDialogViewPreview() {
    StarAppTheme {
        ForcedLimitsDialogPreview()
    }
}

/**
 * Renders ForcedLimitsExistingDialogPreview inside the app theme.
 */
@Preview
@Composable
private fun SetBudgetForcedLimitsExistingDialogViewDialogViewPreview() {
    StarAppTheme {
        ForcedLimitsExistingDialogPreview()
    }
}

/**
 * Non-cancellable success dialog. It logs its screen title once per entry into composition, and
 * its close button hands over to onSuccessDialogDone.
 */
@Composable
internal fun SuccessDialog(
    successDialogTitle: String,
    successDialogBody: String,
    successDialog: MutableState<Boolean?>
) {
    val activity = LocalContext.current.getActivity()

    LaunchedEffect(Unit) {
        if (activity != null) {
            activity.starAnalytics.logTitle(activity.getString(R.string.forced_limits_reminder_success), activity)
        }
    }
    // Because the dialog can't be dismissed, it only closes through onSuccessDialogDone. That
    // call receives the activity even when it is null.
    StarDialog(
        successDialogTitle,
        annotatedMessage = htmlText(successDialogBody),
        resultType = ResultData.ResultType.SUCCESS,
        primaryIcon = R.string.button_close,
        isCancelable = false,
        onPrimaryClick = { _ ->
            onSuccessDialogDone(
                activity,
                successDialog
            )
        }
    )
}

// Logs the done action, clears the success dialog state and closes the screen.
private fun onSuccessDialogDone(
    activity: StarBaseActivity<*, *>?,
    successDialog: MutableState<Boolean?>
) {
    // Logs a DONE action covering all limits for the reminder set-limit section.
    activity?.starAnalytics?.logEvent(
        EventAnalytics.LIMITS_ACTION, hashMapOf(
            ParamAnalytics.TYPE to DigipayBudgetAction.DONE.value,
            ParamAnalytics.ITEM_DETAIL to AnalyticsItemType.ALL.value,
            ParamAnalytics.SECTION to AnalyticsItemType.REMINDER_SET_LIMIT.value
        )
    )
    // The state is cleared even when there is no activity, so the dialog goes away in that case
    // too.
    successDialog.value = null
    activity?.finish()
}

/**
 * Renders the success dialog with fixed sample text and its state already set to true.
 */
@Composable
@Preview
private fun SuccessDialogPreview() {
    StarAppTheme {
        val successDialog = remember { mutableStateOf<Boolean?>(true) }
        SuccessDialog("Success", "Your limits have been set.", successDialog)
    }
}

/**
 * A row passes when it has text and a blank error, or when it is opted out. Example: "500" with
 * error "" passes; "" with error "" and opt-in null fails; any text with opt-in false passes. The
 * initial error of a single space counts as blank.
 */
private fun checkError(
    text: MutableState<TextFieldValue>,
    error: String,
    depositOptedOut: MutableState<Boolean?>
): Boolean {
    return (text.value.text.isNotBlank() && error.isBlank()) || depositOptedOut.value == false
}

/**
 * Maps a row title resource to its info content code, with the local info text as fallback
 * description and the title string as fallback title. Any title other than the three loss limits,
 * the deposit title included, gets the deposit info.
 */
@Composable
internal fun getInfoContent(
    infoItemResId: Int,
    limitsContentResponse: LimitsContentResponse = LimitsContentResponse()
): LimitsContent {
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

/**
 * Upper bound for a limit type: maxValue parsed as an integer, or 1,000,000 when the item or its
 * maxValue is missing or blank. Example: maxValue "20000" gives 20000, and "" gives 1,000,000.
 */
private fun max(details: LimitsDetailItem?): Int {
    return details?.maxValue?.takeIf { it.isNotBlank() }?.toInt() ?: 1_000_000
}

/**
 * Lower bound for a limit type: minValue parsed as an integer, or 5 when the item or its minValue
 * is missing or blank. Example: minValue "10" gives 10, and a null item gives 5.
 */
private fun min(details: LimitsDetailItem?): Int {
    return details?.minValue?.takeIf { it.isNotBlank() }?.toInt() ?: 5
}

/**
 * The only time we should SHOW THE ORANGE WARNING is when the deposit limit higher than any loss limit.
 * @param limits is the full list of all limits in a request
 * @return true if the deposit limit is HIGHER than any non-deposit limit.
 */
@VisibleForTesting
public fun showOrangeWarning(limits: LimitsRequestList): Boolean {
    // Values are compared as display strings; the opted-out text marks a limit that is skipped,
    // and anything else is parsed with asInt. Example: deposit 500 with daily 200 gives true. With
    // daily opted out, weekly 1000 and monthly 2000 it gives false. An opted-out deposit always
    // gives false.
    val optedOut = Util.getString(R.string.forced_limits_dialog_opted_out)
    return limits.deposit != optedOut &&
            ((limits.daily != optedOut && limits.deposit.asInt() > limits.daily.asInt()) ||
            (limits.weekly != optedOut && limits.deposit.asInt() > limits.weekly.asInt()) ||
            (limits.monthly != optedOut && limits.deposit.asInt() > limits.monthly.asInt()))
}

/**
 * Slides in a right-aligned error message with an error icon, expanding from the top, whenever
 * errorMessage is not blank, and collapses it again when it is blank.
 */
@Composable
fun AnimatedInlineError(
    errorMessage: String,
) {
    AnimatedVisibility(
        visible = errorMessage.isNotBlank(),
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        Row(
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(id = R.dimen.content_spacing_tiny),
                )
                .heightIn(min = dimensionResource(id = R.dimen.content_spacing)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(id = R.dimen.content_spacing_tiny)),
                text = errorMessage,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(id = R.color.error_text),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                    textAlign = TextAlign.End
                )
            )
            Image(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.content_spacing_xtiny)
                    )
                    .padding(
                        bottom = dimensionResource(id = R.dimen.content_spacing_xtiny)
                    )
                    .size(size = dimensionResource(id = R.dimen.content_spacing)),
                painter = painterResource(id = R.drawable.tick_error),
                contentDescription = null
            )
        }
    }
}

/**
 * The sample details have no MONTHLY_LOSS entry, so min and max fall back to 5 and 1,000,000. For
 * the same reason the dialog branch's validationCheck finds nothing to submit and resets the
 * dialog. onSubmit only sets successDialog to true.
 */
@Composable
@Preview
private fun ExistingForcedLimitsViewPreview () {
    val successDialog = remember {
        mutableStateOf<Boolean?>(null)
    }
    StarAppTheme {
        ForcedLimitsExistingView(
            successDialog = successDialog,
            details = remember {
                mutableStateMapOf(
                    Pair(
                        first = LimitsType.DAILY_DEPOSIT,
                        second = LimitsDetailItem(
                            limitDisplay = "\$5000",
                        ),
                    ),
                    Pair(
                        first = LimitsType.DAILY_LOSS,
                        second = LimitsDetailItem(
                            limitDisplay = "\$5000",
                        ),
                    ),
                    Pair(
                        first = LimitsType.WEEKLY_LOSS,
                        second = LimitsDetailItem(
                            limitDisplay = "\$5000",
                        ),
                    ),
                )
            },
            onSubmit = remember {
                Callable<LimitsRequestList> {
                    successDialog.value = true
                }
            }
        )
    }
}

/**
 * Warning dialog shown when leaving a form. isLastAttempt selects the monthly sign-out content,
 * otherwise the general one, and both fall back to the same local title and body. The primary
 * button runs onLevelDownAndSubmit, which both forms use to close the dialog. The secondary button
 * records CLOSE_FORCED_LIMITS as the logout type on the session and finishes the activity.
 */
@Composable
internal fun ExitDialog(
    isLastAttempt: Boolean,
    content: LimitsContentResponse = LimitsContentResponse(),
    onLevelDownAndSubmit: Callable<Unit>? = null,
) {
    val activity = LocalContext.current.getActivity()
    val modalContents = if (isLastAttempt) content.getItemOrDefault(
        code = ContentApiCodes.SGH_FORCED_SIGN_OUT_MONTHLY.code,
        description = stringResource(R.string.forced_limits_exit_dialog_body),
        title = stringResource(R.string.forced_limits_exit_dialog_title),
    ) else content.getItemOrDefault(
        code = ContentApiCodes.SGH_FORCED_SIGN_OUT.code,
        description = stringResource(R.string.forced_limits_exit_dialog_body),
        title = stringResource(R.string.forced_limits_exit_dialog_title),
    )
    StarDialog(
        title = modalContents.title,
        message = modalContents.description,
        primaryIcon = R.string.forced_limits_exit_dialog_button,
        secondaryIcon = R.string.forced_limits_exit_dialog_button_exit,
        onPrimaryClick = { onLevelDownAndSubmit?.call(Unit) },
        onSecondaryClick = {
            activity?.sessionStar?.regulateLogoutType(LoginStep.CLOSE_FORCED_LIMITS)
            activity?.finish()
        },
        iconResource = R.drawable.ic_reminder_notifications,
        resultType = ResultData.ResultType.WARNING,
    )
}

// Draws one labelled limit row with its divider; values at or above Int.MAX_VALUE show as opted out.
@Composable
private fun ForcedLimitsExisting(
    @StringRes labelRes: Int,
    description: String
) {
    Row(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "${stringResource(labelRes)}:",
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.content_spacing_tiny))
                .padding(start = dimensionResource(R.dimen.content_spacing_small)),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(R.color.text_gray),
                fontSize = with(TextUnit.Companion) { fromDimensionResource(R.dimen.text_size_caption) }
            )
        )
        Text(
            text = if (description.asLong() < Int.MAX_VALUE) {
                description.asInt().asDollarString()
            } else {
                stringResource(R.string.forced_limits_dialog_opted_out)
            },
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelMedium.copy(
                color = colorResource(R.color.text_gray),
                fontSize = with(TextUnit.Companion) { fromDimensionResource(R.dimen.text_size_caption) },
                textAlign = TextAlign.End
            )
        )
    }

    // The divider shares the row's horizontal padding, so it lines up with the label and value.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing)),
        color = colorResource(R.color.separator_color)
    )
}

/**
 * Monthly-only form. It shows the current deposit, daily and weekly limits from details as
 * read-only rows, then one monthly input whose error text is recomputed on each recomposition from
 * its range, the cooling-off amounts and the existing loss limits. Continue opens
 * ForcedLimitsExistingDialogView, and confirming submits only the monthly value through onSubmit.
 * The back action opens ExitDialog with isLastAttempt true, and successDialog selects the monthly
 * success dialog or the general failure dialog.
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

    // A single monthly amount, its opt-in choice (null until picked) and its error, which starts
    // as a blank single space.
    val limit = remember { mutableStateOf(TextFieldValue("")) }
    val optOut = remember { mutableStateOf<Boolean?>(null) }
    var errorText by remember { mutableStateOf(" ") }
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
        // The toolbar navigation sets showDialog to false, which opens the exit dialog below.
        StarAppToolbar(
            stringResource(R.string.forced_limits_monthly_title),
            navigation = remember { Callable<Unit> { showDialog = false } }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = footerArrangement(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Alert content uses the monthly alert code, falling back to the local monthly
            // description.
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

            // Heading above the read-only list of current limits.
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

            // Rows are drawn only for types present in details; the Int.MAX_VALUE fallbacks above
            // are not used for these rows.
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

            // Bounds come from the MONTHLY_LOSS detail, with the defaults 5 and 1,000,000. The
            // cooling-off amounts come from the daily and weekly details when those are present.
            limit.value.text.let { text ->
                val minLimit = min(details[LimitsType.MONTHLY_LOSS])
                val maxLimit = max(details[LimitsType.MONTHLY_LOSS])
                val dailyCoolingOff = details[LimitsType.DAILY_LOSS]?.coolingOffLimit
                val weeklyCoolingOff = details[LimitsType.WEEKLY_LOSS]?.coolingOffLimit

                // First match wins: the range checks, then the weekly cooling-off amount, the
                // weekly limit, the daily cooling-off amount and the daily limit. Example: a
                // weekly coolingOffLimit of "300" with text "250" gives the weekly cooldown
                // message with 300 formatted, before the plain weekly comparison is reached.
                errorText = when {
                    text.isBlank() -> ""
                    text.toInt() > maxLimit ->
                        stringResource(R.string.limits_max, maxLimit.asDollarString())
                    text.toInt() < minLimit ->
                        stringResource(R.string.limits_min, minLimit.asDollarString())
                    !weeklyCoolingOff.isNullOrBlank() && text.toInt() < weeklyCoolingOff.asInt() ->
                        stringResource(
                            R.string.forced_limits_monthly_less_than_weekly_cooldown,
                            weeklyCoolingOff.asInt().asDollarString()
                        )
                    // weeklyLoss falls back to the Int.MAX_VALUE string when there is no weekly
                    // detail. That value fails the below-Int.MAX_VALUE test, so a missing weekly
                    // limit is never compared; the daily check below works the same way.
                    weeklyLoss.asLong() < Int.MAX_VALUE && text.toInt() < weeklyLoss.asInt() ->
                        stringResource(R.string.forced_limits_monthly_less_than_weekly)
                    !dailyCoolingOff.isNullOrBlank() && text.toInt() < dailyCoolingOff.asInt() ->
                        stringResource(
                            R.string.forced_limits_monthly_less_than_daily_cooldown,
                            dailyCoolingOff.asInt().asDollarString()
                        )
                    dailyLoss.asLong() < Int.MAX_VALUE && text.toInt() < dailyLoss.asInt() ->
                        stringResource(R.string.forced_limits_monthly_less_than_daily)
                    else -> ""
                }

                // The monthly maximum is passed both for the error text and as the field's
                // maxValue.
                ForcedLimitsInput(R.string.monthly_loss_limit, response, limit, errorText, maxLimit, optOut)
            }

            HorizontalDivider(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing_extra_large)),
                color = colorResource(R.color.separator_color)
            )

            // Enabled when the monthly amount has text and no error, or when monthly is opted out.
            StarButton(
                textRes = R.string.button_continue,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.gold_button_width))
                    .padding(vertical = dimensionResource(R.dimen.content_spacing)),
                enabled = mutableStateOf(checkError(limit, errorText, optOut)),
                onClickListener = Callable<Unit> {
                    focusManager.clearFocus()
                    // Clears the activity window's view focus as well as the Compose focus.
                    activity?.currentFocus?.clearFocus()
                    showDialog = true
                }
            )

            FooterViewComposable()
        }
    }

    when (showDialog) {
        true -> {
            // There is nothing to submit when there is no MONTHLY_LOSS detail, or when no choice
            // is made and no text is entered. The dialog request is then dropped, and this pass
            // returns before the success and failure dialogs.
            if (validationCheck(LimitsType.MONTHLY_LOSS)) {
                showDialog = null
                return
            }
            // Deposit shows its current amount, or the opted-out text when it is missing. Daily
            // and weekly are always shown as opted out, so showOrangeWarning in the dialog can
            // compare deposit only with monthly.
            val dailyDepositText = if (dailyDeposit.asLong() < Int.MAX_VALUE) dailyDeposit.asInt().asDollarString()
            else stringResource(R.string.forced_limits_dialog_opted_out)
            val dailyLossText = stringResource(R.string.forced_limits_dialog_opted_out)
            val weeklyLossText = stringResource(R.string.forced_limits_dialog_opted_out)
            // Monthly shows the opted-out text when opted out, otherwise the entered amount as a
            // dollar string.
            val monthlyLossText = if (optOut.value == false) stringResource(R.string.forced_limits_dialog_opted_out)
            else limit.value.text.asInt().asDollarString()

            ForcedLimitsExistingDialogView(
                LimitsRequestList(dailyDepositText, dailyLossText, weeklyLossText, monthlyLossText),
                response,
                Callable<Boolean> { confirmed ->
                    if (confirmed) {
                        // Only the monthly value is sent; the first three fields always hold the
                        // NULL marker, which adds nothing. Opting out sends an empty monthly
                        // amount.
                        onSubmit?.call(
                            LimitsRequestList(
                                LimitsOptIn.NULL.value,
                                LimitsOptIn.NULL.value,
                                LimitsOptIn.NULL.value,
                                if (optOut.value == false) "" else limit.value.text
                            )
                        )
                    }
                    showDialog = null
                },
                remember { Callable<Boolean> { showDialog = null } }
            )
        }
        false -> {
            // isLastAttempt true selects the monthly sign-out content; the primary button closes
            // the dialog and returns to the form.
            ExitDialog(true, response, remember { Callable<Unit> { showDialog = null } })
        }
        null -> {}
    }

    // Success uses the monthly success content. Failure reuses the general error content, with
    // errorMessage as the analytics detail and null turned into an empty string.
    when (successDialog.value) {
        true -> {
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
            FailureDialog(content.title, content.description, successDialog, errorMessage ?: "")
        }
        null -> {}
    }
}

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
    activity: StarBaseActivity<*, *>?,
    focusManager: FocusManager,
    showDialog: MutableState<Boolean?>
) {
    activity?.starAnalytics?.logEvent(
        EventAnalytics.LIMITS_ACTION,
        hashMapOf(
            ParamAnalytics.TYPE to DigipayBudgetAction.SET.value,
            ParamAnalytics.ITEM_DETAIL to AnalyticsItemType.ALL.value,
            ParamAnalytics.SECTION to AnalyticsItemType.REMINDER_SET_LIMIT.value
        )
    )
    focusManager.clearFocus()
    showDialog.setValue(true)
}

private fun onOptOutConfirmed(
    callable: Callable<LimitsRequestList>?,
    optMonthlyLossLimit: MutableState<Boolean?>,
    monthlyLossLimit: MutableState<TextFieldValue>,
    showDialog: MutableState<Boolean?>
) {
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
    if (optMonthlyLossLimit.getValue() == true) {
        val min = min(limitItems[type])
        val max = max(limitItems[type])
        val amount = textField.value.text.asInt()
        if (min > amount || amount > max) {
            return true
        }
    }
    return false
}

/**
 * Empty details map, so every row uses min 5 and max 1,000,000. The trailing lambda is the submit
 * callable and only shows the success dialog.
 */
@Preview
@Composable
private fun ForcedLimitsViewPreview() {
    val successDialog = remember { mutableStateOf<Boolean?>(null) }

    StarAppTheme {
        ForcedLimitsView(
            successDialog,
            remember { mutableStateMapOf<LimitsType, LimitsDetailItem>() }
        ) {
            successDialog.value = true
        }
    }
}

/**
 * Shows a row's info content, with the description parsed as a bullet list and left-aligned.
 * Closing sets showInfoDialog to false, which removes the dialog from ForcedLimitsInput on the
 * next recomposition.
 */
@Composable
internal fun InfoDialog(content: LimitsContent, showInfoDialog: MutableState<Boolean>) {
    StarDialog(
        title = content.title,
        annotatedMessage = htmlText(content.description, isBulletList = true),
        textAlign = TextAlign.Start,
        onClose = { showInfoDialog.hideInfoDialog() },
        primaryIcon = R.string.close
    )
}

/**
 * Renders the info dialog with fixed sample content and its state set to shown.
 */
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

private fun MutableState<Boolean?>.hideDialogOnUnit(): (Unit) -> Unit = { hideDialog() }

private fun MutableState<Boolean?>.logSetLimitAndShowDialog(
    activity: StarBaseActivity<*, *>?,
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
    if (checkBox.value == true) {
        val minValue = min(details[type])

        val maxValue = max(details[type])

        val inputValue = this.value.text.asInt()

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
