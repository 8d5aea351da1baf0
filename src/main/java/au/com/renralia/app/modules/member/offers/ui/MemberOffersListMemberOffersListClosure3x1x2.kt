/*
 * Wraps one offers list item as lazy-list item content, passing the captured item data, callable
 * and index straight to OffersTableCell; the LazyItemScope receiver is not used.
 */
package au.com.renralia.app.modules.member.offers.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.starframework.ui.model.OffersListItem
import au.com.renralia.app.starframework.utils.Callable

// Item content showing the offer cell of an offers list item
internal class MemberOffersListMemberOffersListClosure3x1x2(
    private val item: OffersListItem,
    private val callable: Callable<Pair<Int?, List<Int>?>>?,
    private val index: Int
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        OffersTableCell(item.data, callable, index)
    }

}
