package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.LoadingOverlay
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.ui.ForcedLimitsActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.ForcedLimitsViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme

@Preview(showBackground = true)
@Composable
private fun ForcedLimitsInputPreview() {
    StarAppTheme {
    }
}

@Composable
fun ForcedLimitsNav(activity: ForcedLimitsActivity) {

    val viewModel: ForcedLimitsViewModel = hiltViewModel()


    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition. The weak reference is set before the two loads start.
    LaunchedEffect(Unit) {
        viewModel.run {
            setWeakReference(activity)
            getLimitsContent()
            getAllDetails()
        }
    }


    // Nothing but the loading overlay is shown until limit details have arrived.
    if (viewModel.limitDetails.isNotEmpty()) {
        // When monthlyOnly is set, saving goes through setLossLimit. Otherwise it saves the daily
        // deposit limit.
        if (viewModel.monthlyOnly) {

            ForcedLimitsExistingView(
                viewModel.successDialog,
                viewModel.limitDetails,
                viewModel.limitsContent,
                viewModel.failAnalyticsText,
                presentSaveLimitsPrompt = { requestLimits ->
                    viewModel.run {
                        // The overlay is turned on and requestData is stored before the save call
                        // starts.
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
                presentSaveLimitsPrompt = { requestLimits ->
                    viewModel.run {
                        // The overlay is turned on and requestData is stored before the deposit
                        // limit is sent.
                        loadingState = true
                        requestData = requestLimits
                        setDepositLimit(LimitsType.DAILY_DEPOSIT, requestLimits.deposit)
                    }
                }
            )
        }
    }

    if (viewModel.loadingState) {
        LoadingOverlay()
    }
}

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

        // The weight takes the width left after the title, so the value ends flush with the row's
        // end.
        Text(
            modifier = Modifier.weight(1f),
            text = value,
            style = MaterialTheme.typography.labelMedium.copy(textAlign = TextAlign.End)
        )
    }

    // Each row draws its own divider underneath.
    HorizontalDivider(color = colorResource(id = R.color.separator_color))
}
