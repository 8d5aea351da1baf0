package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import au.com.renralia.app.R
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

/**
 * Dialog summarising an existing monthly loss limit. Edit calls editCallback with false. Confirm
 * logs an analytics event, then calls confirmCallback and editCallback, both with true.
 */
@VisibleForTesting
@Composable
fun ForcedLimitsExistingDialogView(limits: LimitsRequestList, response: LimitsContentResponse = LimitsContentResponse(), confirmCallback: Callable<Boolean>? = null, editCallback: Callable<Boolean>? = null) {
    // Resolved during composition so the Confirm click can log analytics. If it is null, the event
    // is skipped but the callbacks still run.
    val activity = LocalContext.current.getActivity()

    StarDialogFrame(null, false) {
        Column(Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing_medium))) {
            // weight(1f, fill = false) lets this block shrink and scroll only when the content is
            // taller than the dialog, so the buttons below stay on screen. When the content is
            // short, it keeps its own height.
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
                    // Opted-out is detected by comparing the monthly display value with the
                    // localized opted-out string, so both must use the same resource. If the
                    // content response has no item for the code, the local description and caption
                    // are joined as the fallback.
                    response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_DIALOG_DESC_OPT_OUT.code,
                        stringResource(R.string.forced_limits_dialog_description) + stringResource(R.string.forced_limits_dialog_caption)
                    ).description
                } else {
                    response.getItemOrDefault(
                        ContentApiCodes.SGH_FORCED_DIALOG_DESC_MONTHLY.code,
                        stringResource(R.string.forced_limits_dialog_description)
                    ).description
                }
                // The length is measured on the raw string, including any HTML markup, before
                // htmlText parses it. A 250-character source drops to caption size even if fewer
                // characters show on screen.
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
                    // Always shown in Compose previews so the note can be checked there. At
                    // runtime it depends on showOrangeWarning.
                    Row(
                        modifier = Modifier
                            .padding(bottom = dimensionResource(R.dimen.content_spacing_small))
                            .background(colorResource(R.color.forced_limits_note).copy(alpha = .12f), RoundedCornerShape(dimensionResource(R.dimen.note_corner_radius))),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Decorative icon with no content description, so screen readers rely on
                        // the note text beside it.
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
                HorizontalDivider(color = colorResource(R.color.separator_color))

                // monthly limits
                ForcedLimitsRow(R.string.monthly_loss_limit, limits.monthly)
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
            }

            // buttons
            Row(modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_spacing_small)),
                verticalAlignment = Alignment.Top) {
                // Passes false so the receiver can tell an edit request apart from the true sent
                // after Confirm.
                StarButton(
                    R.string.safer_gambling_edit,
                    modifier = Modifier.weight(weight = 1f),
                    type = ButtonType.STAR_SECONDARY_BUTTON,
                    onClick = { editCallback?.call(false) }
                )
                // The event is logged before the callbacks run, so it is sent even if a callback
                // closes the dialog.
                StarButton(
                    R.string.confirm,
                    modifier = Modifier.weight(weight = 1f),
                    onClick = {
                        activity?.getStarAnalytics()?.logEvent(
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
