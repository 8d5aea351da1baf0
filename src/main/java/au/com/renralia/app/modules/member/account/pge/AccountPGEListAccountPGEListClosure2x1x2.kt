/*
 * Lazy list item content that draws a PGE button from the item's data.
 */
package au.com.renralia.app.modules.member.account.pge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import au.com.renralia.app.starframework.ui.model.PGEListItem

internal class AccountPGEListAccountPGEListClosure2x1x2(private val item: PGEListItem) :
    @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the item's data is passed, and the scope is unused.
        PGEButton(item.data)
    }
}
