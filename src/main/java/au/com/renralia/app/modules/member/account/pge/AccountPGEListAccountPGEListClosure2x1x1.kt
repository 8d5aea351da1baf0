/*
 * Lazy list item content that shows a PGE list item's title, upper-cased, as a settings title.
 */
package au.com.renralia.app.modules.member.account.pge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import au.com.renralia.app.modules.member.account.landing.ui.SettingsTitle
import au.com.renralia.app.starframework.ui.model.PGEListItem

internal class AccountPGEListAccountPGEListClosure2x1x1(private val item: PGEListItem) :
    @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The scope and index are unused, so the output depends only on the item.
        SettingsTitle(item.title.uppercase())
    }
}
