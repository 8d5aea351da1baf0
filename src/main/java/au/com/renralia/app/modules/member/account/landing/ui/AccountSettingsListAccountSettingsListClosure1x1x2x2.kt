/*
 * Wraps one settings item as a lazy-list item body that passes the item, activity, a shared
 * boolean state and a callback on to SettingsTitleTarget.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.utils.Callable

/**
 * state is a Compose MutableState owned by whoever builds this object. Any write to it is seen by
 * that owner, and readers inside composition recompose when it changes.
 */
internal class AccountSettingsListAccountSettingsListClosure1x1x2x2(
    val item: SettingsItem,
    val activity: StarBaseActivity<*, *>?,
    val state: MutableState<Boolean>?,
    val callable: Callable<SettingsItem>?
) : @Composable LazyItemScope.() -> Unit {

    /**
     * All four fields are forwarded unchanged, so SettingsTitleTarget has to accept null for each
     * of them except item.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SettingsTitleTarget(item, activity, state, callable)
    }
}
