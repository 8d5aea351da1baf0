/*
 * Draws one dropdown row per string, with dividers between rows. A click writes the row's text
 * into selectedItem and sets itemExpanded to false. Both states belong to the caller, so any
 * composable reading them recomposes. Padding depends on a row's position, so the first and last
 * rows keep spacing only on their inner side.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource

import au.com.renralia.app.R

internal class StarDropDownMenuStarDropDownMenuClosure3x2x4(
    private val items: List<String>,
    private val selectedItem: MutableState<String>,
    private val itemExpanded: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty list draws nothing. Duplicate strings give separate rows that store the same
        // value.
        items.forEachIndexed { index, text ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = text,
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                onClick = {
                    selectedItem.value = text
                    itemExpanded.value = false
                },
                modifier = Modifier.run {
                    val spacer = dimensionResource(id = R.dimen.content_spacing_tiny)
                    // With three items, index 0 gets bottom padding, index 2 top padding and index
                    // 1 both. With a single item, index 0 is also lastIndex, but the first branch
                    // wins, so it gets bottom padding only.
                    when (index) {
                        0 -> padding(bottom = spacer)
                        items.lastIndex -> padding(top = spacer)
                        else -> padding(vertical = spacer)
                    }
                }
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.drop_down_list_item_height))
            )
            // A divider follows every row except the last, so three items get two dividers.
            if (index < items.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.5f),
                )
            }
        }
    }
}
