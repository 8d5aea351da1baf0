/*
 * Renders one full-width lazy-list cell of fixed height for a captured item, and reports taps to
 * an optional callback as a pair holding the captured index and a null list.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.utils.Callable

class TableListComposableTableListComposableClosure2x1x2(
    private val callable: Callable<Pair<Int?, List<Int>?>>?,
    private val index: Int,
    private val item: TableListItem
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.table_cell_height))
            .clickable { onCellClick() }) {
            // The cell's data is drawn with the same captured index that a tap reports.
            TableCellComposable(model = item.data, index = index)
        }
    }

    /**
     * Does nothing when no callback was given; otherwise a tap on the cell at index 3 calls it
     * with Pair(3, null), so the list slot is always null from here.
     */
    private fun onCellClick() {
        if (callable != null) {
            callable.call(Pair(index, null))
        }
    }
}
