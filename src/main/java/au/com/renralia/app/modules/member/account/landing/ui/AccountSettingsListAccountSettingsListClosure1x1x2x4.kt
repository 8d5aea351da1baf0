/*
 * Wraps one settings item as a lazy-list item body that shows SettingsCache for the item together
 * with the possibly-null activity.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.starframework.StarBaseActivity

internal class AccountSettingsListAccountSettingsListClosure1x1x2x4(
    val item: SettingsItem,
    val activity: StarBaseActivity<*, *>?
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The scope receiver is not passed on, so this body looks the same in whatever lazy list calls
     * it.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SettingsCache(item, activity)
    }
}
