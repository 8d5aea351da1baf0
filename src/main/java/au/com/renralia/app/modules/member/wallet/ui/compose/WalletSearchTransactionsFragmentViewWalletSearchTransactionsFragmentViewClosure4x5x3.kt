/*
 * Fills an amount dropdown with one full-width, fixed-height item for each string in items, in
 * array order, and an empty array produces no entries. Both MutableState holders are shared with
 * the caller, which reads them. Choosing an item writes its text into the selection and sets the
 * expanded flag to false.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import au.com.renralia.app.R

internal class WalletSearchTransactionsFragmentViewWalletSearchTransactionsFragmentViewClosure4x5x3(
    private val items: Array<String>,
    private val amountSelected: MutableState<String>,
    private val amountExpanded: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The ColumnScope argument is not used. Inside the loop, remember is keyed on each string,
        // so the click lambda at a position is rebuilt only when the string there changes.
        for (it in items) {
            val text = @Composable {
                Text(
                    text = it,
                    modifier = Modifier,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Selecting an item stores it and closes the menu
            val onClick = remember(it) {
                {
                    amountSelected.value = it
                    // Because the expanded state is shared, writing false here is what closes the
                    // menu. For example, picking "50" leaves amountSelected at "50" and
                    // amountExpanded at false.
                    amountExpanded.value = false
                }
            }
            DropdownMenuItem(
                text = text,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth()
                    .height(dimensionResource(R.dimen.list_item_height))
            )
        }
    }
}
