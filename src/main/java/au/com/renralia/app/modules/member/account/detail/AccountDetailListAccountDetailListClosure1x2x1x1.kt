/*
 * Serves as the sticky-header slot of the account detail lazy list, written as a function object
 * whose invoke takes the LazyItemScope receiver and an index. Both the scope and the index are
 * ignored, and only the item's title is drawn.
 */
package au.com.renralia.app.modules.member.account.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.modules.member.account.detail.model.AccountDetailItem
import au.com.renralia.app.modules.member.account.landing.ui.SettingsTitle

// Sticky header content showing the item's title
internal class AccountDetailListAccountDetailListClosure1x2x1x1(
    val item: AccountDetailItem
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(stickyHeaderScope: LazyItemScope, index: Int) {
        SettingsTitle(item.title)
    }
}
