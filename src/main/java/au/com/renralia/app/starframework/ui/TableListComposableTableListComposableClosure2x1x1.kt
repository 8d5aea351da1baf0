/*
 * Renders a lazy-list item as a table heading showing the captured item's title; invoke ignores
 * both its scope and its Int index.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import au.com.renralia.app.starframework.ui.model.TableListItem

class TableListComposableTableListComposableClosure2x1x1(private val item: TableListItem) :
    @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        TableHeadingComposable(
            heading = item.title
        )
    }

}
