package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.member.wallet.model.LimitsContent
import au.com.renralia.app.modules.member.wallet.ui.DigipayBudgetAction
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.model.ResultData.ResultType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

@Composable
private fun FailureDialog(
    failDialogTitle: String,
    failDialogBody: String,
    failDialog: MutableState<Boolean?>,
    itemDetail: String = ""
) {
    // getActivity() can return null, for example in a preview or a non-Activity context, so the
    // analytics calls and finish() below are skipped rather than crashing.
    val activity = LocalContext.current.getActivity()

    // Keyed on Unit, so the error title is logged once when the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        activity?.let {
            it.starAnalytics.logTitle(it.getString(R.string.forced_limits_reminder_error), it)
        }
    }

    // With isCancelable false, back or an outside tap cannot dismiss it; the close button is the
    // only exit, and it always ends the screen.
    StarDialog(
        title = failDialogTitle,
        body = failDialogBody.htmlText(),
        result = ResultType.FAILURE,
        firstButtonText = R.string.button_close,
        isCancelable = false,
        onFirstButtonClick = {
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

@Preview
@Composable
private fun ExitDialogPreview() {
    StarAppTheme {
        StarDialog(
            title = stringResource(R.string.forced_limits_success_title),
            body = stringResource(R.string.forced_limits_success_body, "K1").htmlText(),
            result = ResultType.SUCCESS,
            firstButtonText = R.string.digipay_continue,
            onFirstButtonClick = {}
        )
    }
}

@Preview
@Composable
private fun FailureDialogPreview() {
    StarAppTheme {
        StarDialog(
            title = stringResource(R.string.forced_limits_failure_body_title, "K1"),
            body = stringResource(R.string.forced_limits_failure_body).htmlText(),
            result = ResultType.FAILURE,
            firstButtonText = R.string.button_close,
            onFirstButtonClick = {}
        )
    }
}

@Composable
private fun ForcedLimitsAlert(content: LimitsContent) {
    // Modifier order matters: the first paddings act as an outer margin, the border and background
    // share one rounded shape so the fill stays within the corners, and the last paddings inset
    // the content inside the border.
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
            // No content description because the icon only decorates; the text beside it carries
            // the message.
            Image(
                painter = painterResource(id = R.drawable.ic_warning_note),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.content_spacing_small))
                    .size(dimensionResource(R.dimen.large_dimen)),
                colorFilter = ColorFilter.tint(colorResource(R.color.state_error))
            )
            // The description is rendered as HTML, so markup in the content shows as styled text.
            Text(
                text = content.description.htmlText(),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(R.color.forced_limits_alert_text),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                )
            )
        }
    }
}
