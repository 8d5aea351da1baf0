package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.modules.common.account.model.SettingsSection
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.utils.Callable

/**
 * The Safer Gambling Hub: each shown setting of each shown section, with the limit it stands for when the view model has
 * its detail; a tap hands the setting to onSelected.
 */
@Composable
fun SaferGamblingHubViewSetup(
    sections: List<SettingsSection>,
    viewModel: LimitsAndBudgetsViewModel,
    scrollState: LazyListState,
    onSelected: (SettingsItem?) -> Unit
) {
    LazyColumn(
        state = scrollState,
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White)
    ) {
        sections.filter { it.show() }.forEach { section ->
            item {
                Text(
                    text = section.title,
                    modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing)),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            items(section.settings.filter { it.show }) { setting ->
                val limit = LimitsType.entries.firstOrNull { it.value.isNotEmpty() && setting.target.contains(it.value, true) }
                    ?.let { viewModel.limitDetails[it]?.limitDisplay }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelected(setting) }
                        .padding(dimensionResource(R.dimen.content_spacing))
                ) {
                    Column {
                        Text(text = setting.title, style = MaterialTheme.typography.bodyMedium)
                        (limit ?: setting.detail).takeIf { it.isNotEmpty() }?.let {
                            Text(text = it, style = MaterialTheme.typography.labelMedium)
                        }
                    }
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * Sets, changes or removes the deposit or loss limit of the view model's navType: the current limit and what is used of
 * it, an amount in dollars, and the outcome of the request.
 */
@Composable
fun SetBudgetViewSetup(viewModel: LimitsAndBudgetsViewModel, onBack: Callable<Unit>) {
    val detail = viewModel.limitDetails[viewModel.navType]
    val amount = remember { mutableStateOf("") }
    LimitScreen(viewModel.navType, onBack) {
        detail?.limitDisplay?.takeIf { it.isNotEmpty() }?.let {
            Text(text = stringResource(R.string.safer_gambling_limit_amount) + " " + it, style = MaterialTheme.typography.bodyMedium)
            Text(text = stringResource(R.string.safer_gambling_limit_used) + " " + detail.limitUsedDisplay, style = MaterialTheme.typography.bodyMedium)
        }
        OutlinedTextField(
            value = amount.value,
            onValueChange = { value -> amount.value = value.filter { it.isDigit() } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.content_spacing))
        )
        StarButton(
            textRes = R.string.safer_gambling_set_limits_button,
            onClickListener = { viewModel.setLimit(amount.value) }
        )
    }
    when (viewModel.successDialog.value) {
        true -> StarDialog(
            title = stringResource(R.string.forced_limits_success_title),
            message = stringResource(R.string.forced_limits_success_body),
            onPrimaryClick = { viewModel.successDialog.value = null; onBack.call(Unit) },
            onClose = { viewModel.successDialog.value = null; onBack.call(Unit) }
        )
        false -> StarDialog(
            title = stringResource(R.string.forced_limits_failure_body_title),
            message = stringResource(R.string.forced_limits_failure_body),
            onPrimaryClick = { viewModel.successDialog.value = null },
            onClose = { viewModel.successDialog.value = null }
        )
        null -> {}
    }
}

/**
 * A limit kept by the venue (break and cash limits): its description and current value, read only.
 */
@Composable
fun SetLimitViewSetup(viewModel: LimitsAndBudgetsViewModel, onBack: Callable<Unit>) {
    val detail = viewModel.limitDetails[viewModel.navType]
    LimitScreen(viewModel.navType, onBack) {
        Text(
            text = stringResource(if (viewModel.navType == LimitsType.DAILY_CASH_LIMIT) R.string.cash_limit_desc else R.string.break_limit),
            style = MaterialTheme.typography.bodyMedium
        )
        (detail?.limitDisplay ?: detail?.balanceDisplay)?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = MaterialTheme.typography.titleMedium)
        }
    }
}

@Composable
private fun LimitScreen(type: LimitsType, onBack: Callable<Unit>, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White)
    ) {
        StarAppToolbar(stringResource(type.title), navigation = onBack)
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing))) {
            content()
        }
    }
}
