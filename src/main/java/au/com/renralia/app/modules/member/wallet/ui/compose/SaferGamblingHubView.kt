/*
 * Renders the Safer Gambling Hub as one scrolling list. Each section whose show() is true gets a
 * title row, then a clickable row and a divider for each visible setting. A row's second line
 * comes from the view model's limitDetails when the setting's target names a LimitsType, and from
 * the setting's own detail text otherwise. The caller owns the scroll state, so the list position
 * lasts as long as the caller keeps that state.
 */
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.modules.common.account.model.SettingsSection
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel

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
        // Filtering runs on each recomposition, so sections and settings whose show flag is false
        // never reach the list.
        sections.filter { it.show() }.forEach { section ->
            item {
                Text(
                    text = section.title,
                    modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing)),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // A row's limit comes from the first LimitsType, in declaration order, whose non-empty
            // value occurs in setting.target ignoring case; a value "ab" would match a target
            // "xAByz". An empty value would match every target, hence the isNotEmpty check. The
            // matched type's detail gives its limitDisplay, or its balanceDisplay when
            // limitDisplay is empty. With no match or no detail, limit stays null.
            items(section.settings.filter { it.show }) { setting ->
                val limit = LimitsType.entries.firstOrNull { it.value.isNotEmpty() && setting.target.contains(it.value, true) }
                    ?.let { type -> viewModel.limitDetails[type]?.let { it.limitDisplay.ifEmpty { it.balanceDisplay } } }
                // The whole padded row is the tap target, and a tap passes the setting itself to
                // onSelected.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelected(setting) }
                        .padding(dimensionResource(R.dimen.content_spacing))
                ) {
                    // setting.detail is used only when limit is null. A found limit whose two
                    // displays are both empty gives an empty string, and then no second line is
                    // shown.
                    Column {
                        Text(text = setting.title, style = MaterialTheme.typography.bodyMedium)
                        (limit ?: setting.detail).takeIf { it.isNotEmpty() }?.let {
                            Text(text = it, style = MaterialTheme.typography.labelMedium)
                        }
                    }
                }
                // Follows each setting row; section titles get no divider.
                HorizontalDivider()
            }
        }
    }
}
