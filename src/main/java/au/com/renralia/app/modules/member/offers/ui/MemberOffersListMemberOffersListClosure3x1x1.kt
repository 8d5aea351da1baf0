package au.com.renralia.app.modules.member.offers.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.starframework.ui.TableHeadingComposable
import au.com.renralia.app.starframework.ui.model.OffersListItem

// Sticky header content showing the heading title of an offers list item
internal class MemberOffersListMemberOffersListClosure3x1x1(private val item: OffersListItem) :
    @Composable LazyItemScope.(Int) -> Unit {

    /**
     * The scope receiver and the index argument are ignored, so the header shows the same title at
     * every position.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        TableHeadingComposable(item.title)
    }
}
