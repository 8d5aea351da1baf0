/*
 * Wraps one booking row as an object that implements the composable item-content function type.
 * This lets the callback, position, model and benefits flag be captured together and handed to a
 * lazy list.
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
import au.com.renralia.app.starframework.ui.model.TableCellBookingModel
import au.com.renralia.app.starframework.utils.Callable

// Lazy list item content: a full-width booking cell that reports its index when clicked.
internal class TableListBookingTableListBookingClosure1x3x1x1(
    val callable: Callable<Int>?,
    val index: Int,
    val model: TableCellBookingModel,
    val showBenefits: Boolean
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = dimensionResource(id = R.dimen.table_cell_height))
                .clickable {
                    // When callable is null, a click does nothing. The index sent is the one
                    // captured at construction.
                    callable?.call(index)
                },
        ) {
            // The index and showBenefits flag are passed through unchanged. The lazy item scope is
            // not used.
            TableCellBooking(
                model = model,
                index = index,
                showBenefits = showBenefits,
            )
        }
    }
}
