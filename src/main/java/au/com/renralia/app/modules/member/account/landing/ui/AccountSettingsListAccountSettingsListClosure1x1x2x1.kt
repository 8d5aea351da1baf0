/*
 * Wraps one settings item as a lazy-list item body that shows SettingsDetail for the item along
 * with a loyalty value taken from the activity.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.starframework.StarBaseActivity

internal class AccountSettingsListAccountSettingsListClosure1x1x2x1(
    val item: SettingsItem,
    val activity: StarBaseActivity<*, *>?
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The chain of safe calls passes null as the loyalty when the activity is null or its session
     * is null.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SettingsDetail(item, activity?.sessionStar?.loyalty)
    }
}
