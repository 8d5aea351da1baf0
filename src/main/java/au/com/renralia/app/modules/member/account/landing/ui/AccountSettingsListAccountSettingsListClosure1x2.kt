/*
 * Wraps the legal footer as a lazy-list item body, so the footer scrolls with the settings list
 * instead of being fixed.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

internal class AccountSettingsListAccountSettingsListClosure1x2(
    val activity: StarBaseActivity<*, *>?
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The activity may be null and is passed by name to FooterViewComposable without any check.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        FooterViewComposable(activity = activity)
    }
}
