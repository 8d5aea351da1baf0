/*
 * Lazy-list item content that draws the dashboard list for the captured section.
 */
package au.com.renralia.app.modules.member.dashboard.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import au.com.renralia.app.modules.member.dashboard.model.DashboardSection

class MemberDashboardViewMemberDashboardViewClosure1x3x3x1(private val section: DashboardSection, private val state: MutableState<String>) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(item: LazyItemScope) {
        // The same MutableState instance is passed on, so any write inside the list reaches every
        // holder of it.
        MemberDashboardList(section, state)
    }
}
