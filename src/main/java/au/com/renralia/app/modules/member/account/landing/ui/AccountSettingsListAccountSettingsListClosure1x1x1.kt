/*
 * Wraps a settings section as an indexed lazy-list item body that draws SettingsTitle from the
 * section's title.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import au.com.renralia.app.modules.common.account.model.SettingsSection

/**
 * Implements the function type directly, so a Compose lazy list can call it once for each index.
 */
internal class AccountSettingsListAccountSettingsListClosure1x1x1(
    val section: SettingsSection
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * The result depends only on section, so every index renders the same title.
     */
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int) {
        SettingsTitle(section.title)
    }
}
