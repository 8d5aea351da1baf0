/*
 * Builds a lazy-list item body that renders SettingsLogin from a context, an optional activity,
 * join-now property resources and a join section.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection
import au.com.renralia.app.starframework.StarBaseActivity

/**
 * Only context is non-null. The activity, resources and section can each be null and are handed on
 * that way.
 */
internal class AccountSettingsListAccountSettingsListClosure1x1x2x5(
    val context: Context,
    val activity: StarBaseActivity<*, *>?,
    val resources: JoinNowPropertyResources?,
    val section: JoinSection?
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The arguments keep their constructor order, so SettingsLogin receives context first and
     * section last.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SettingsLogin(context, activity, resources, section)
    }
}
