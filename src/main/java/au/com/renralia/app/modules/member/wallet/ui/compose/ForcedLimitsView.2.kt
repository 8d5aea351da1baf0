package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.modules.common.ui.StarDialogFrame
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.ui.DigipayBudgetAction
import au.com.renralia.app.starframework.compose.theme.ButtonType
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.R

/**
 * Dialog that lists the deposit and loss limits and asks the user to confirm them. Edit calls only
 * the dismiss listener, with false. Confirm calls the confirm listener and then the dismiss
 * listener, both with true. Both listeners are optional.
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
    // Keyed on Unit, so the title is logged once when the dialog enters composition, not on every
    // recomposition. Logging is skipped when the context does not resolve to an activity.
    LaunchedEffect(Unit) {
        if (act != null) act.starAnalytics.logTitle(act.getString(R.string.forced_limits_reminder_confirmation), act)
    }
    StarDialogFrame(null, false) {
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.content_spacing_medium))
        ) {
            val scrollState = rememberScrollState()
            // A weight with fill = false lets this scrolling column shrink to leave room for the
            // buttons below, without stretching when its content is short.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(1f, false)
            ) {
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
                // A description from the content response, keyed by code, takes priority. The
                // opt-out fallback is the plain description with the caption appended.
                val descriptionStr =
                    if (limitsOptOut) response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_DIALOG_DESC_OPT_OUT.code,
                        stringResource(R.string.forced_limits_dialog_description) + stringResource(R.string.forced_limits_dialog_caption)
                    ).description
                    else response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_DIALOG_DESC.code,
                        stringResource(R.string.forced_limits_dialog_description)
                    ).description
                // The 200-character limit is checked on the raw string, before htmlText, so markup
                // counts too. For example, 150 characters of text wrapped in 60 characters of tags
                // gives 210, which selects the caption size.
                Text(
                    text = descriptionStr.htmlText(),
                    // Long descriptions use the smaller caption size
                    fontSize = TextUnit.fromDimensionResource(if (descriptionStr.length > 200) R.dimen.text_size_caption else R.dimen.text_size_body),
                    style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
                )
                // In inspection mode the note is always drawn, so previews show it whatever the
                // limits are.
                if (LocalInspectionMode.current || showOrangeWarning(limits)) {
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
                HorizontalDivider(
                    color = colorResource(id = R.color.separator_color)
                )
                // The rows follow the same four fields, in the same order, as the opt-out check
                // above.
                ForcedLimitsRow(R.string.daily_deposit_limit, limits.deposit)
                ForcedLimitsRow(R.string.daily_loss_limit, limits.daily)
                ForcedLimitsRow(R.string.weekly_loss_limit, limits.weekly)
                ForcedLimitsRow(R.string.monthly_loss_limit, limits.monthly)
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)))
            }

            // The buttons sit outside the scrolling column, so they stay visible however long the
            // content is.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.content_spacing_small)),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.content_spacing))
            ) {
                // Edit does not call the confirm listener. It dismisses with false, which sets it
                // apart from a confirmed close.
                StarButton(
                    modifier = Modifier.weight(1f),
                    label = R.string.safer_gambling_edit,
                    onClick = { dismissListener?.call(false) },
                    buttonStyle = ButtonType.STAR_SECONDARY_BUTTON
                )
                // The analytics event is logged before either listener runs, and confirm runs
                // before dismiss. This way the confirmation is handled before the dialog is
                // dismissed.
                StarButton(
                    modifier = Modifier.weight(1f),
                    label = R.string.confirm,
                    onClick = {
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
