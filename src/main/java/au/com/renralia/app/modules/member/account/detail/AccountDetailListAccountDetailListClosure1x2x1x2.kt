/*
 * Serves as the row slot of the account detail lazy list as a function object, passing the item's
 * data and type to AccountDetail. The optional tap callback is forwarded unchanged, even when it
 * is null, and the LazyItemScope is not used.
 */
package au.com.renralia.app.modules.member.account.detail

import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.modules.member.account.detail.model.AccountDetailItem
import au.com.renralia.app.starframework.utils.Callable

// List item content showing a single account detail
internal class AccountDetailListAccountDetailListClosure1x2x1x2(
    val item: AccountDetailItem,
    val callable: Callable<DetailTargets>?
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        AccountDetail(item.data, item.type, callable)
    }
}
