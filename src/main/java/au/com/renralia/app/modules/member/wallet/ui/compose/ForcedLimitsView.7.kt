package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.AutoSizeText
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import java.util.Locale

/**
 * A radio-style option: a circle with the label in uppercase below it.
 */
@Composable
private fun OptRadioButton(
    @StringRes text: Int,
    fontSize: MutableState<TextUnit>,
    selected: Boolean?,
    onClick: Callable<Boolean>? = null
) {
    // The tap has no ripple and always reports true, so a button can only be chosen and never
    // cleared from here. Without onClick the tap does nothing. The id uses the same uppercase
    // label as the text. Locale.ROOT keeps that casing the same on every device locale.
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
            // A null selection draws the same empty outline as false, so only an explicit true
            // shows the dot.
            if (selected == true) {
                Box(
                    Modifier
                        .size(dimensionResource(R.dimen.list_item_padding_small))
                        .background(Color.Black, CircleShape)
                )
            }
        }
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

@Preview
@Composable
private fun SetBudgetDialogViewPreview() {
    StarAppTheme {
        SetBudgetDialogView()
    }
}

@Preview
@Composable
private fun SetBudgetForcedLimitsExistingDialogViewDialogViewPreview() {
    StarAppTheme {
        SetBudgetForcedLimitsExistingDialogView()
    }
}

/**
 * Shows a success dialog that logs the reminder-success title when it appears.
 */
@Composable
private fun SuccessDialog(
    successDialogTitle: String,
    successDialogBody: String,
    successDialog: MutableState<Boolean>
) {
    val activity = LocalContext.current.getActivity()

    // Keyed on Unit, this logs once each time the dialog enters composition, not on every
    // recomposition. With no activity, nothing is logged.
    LaunchedEffect(Unit) {
        if (activity != null) {
            activity.starAnalytics.logTitle(activity.getString(R.string.forced_limits_reminder_success), activity)
        }
    }
    // Because the dialog can't be dismissed, it only closes through onSuccessDialogEvent. That
    // call receives the activity even when it is null.
    StarDialog(
        successDialogTitle,
        htmlText = successDialogBody.htmlText(),
        type = ResultData.ResultType.SUCCESS,
        buttonText = R.string.button_close,
        dismissible = false,
        onDialogEvent = { positive ->
            onSuccessDialogEvent(
                activity,
                successDialog,
                positive
            )
        }
    )
}
