/*
 * Wraps one settings item as a lazy-list item body that renders SettingsButton, passing along the
 * activity, a manager object and a callback.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.salesforce.SFMCSdkManager

internal class AccountSettingsListAccountSettingsListClosure1x1x2x3(
    val item: SettingsItem,
    val activity: StarBaseActivity<*, *>?,
    val manager: SFMCSdkManager?,
    val callable: Callable<SettingsItem>?
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The fields are forwarded as they are. Null activity, manager or callable values reach
     * SettingsButton without any check here.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SettingsButton(item, activity, manager, callable)
    }
}
