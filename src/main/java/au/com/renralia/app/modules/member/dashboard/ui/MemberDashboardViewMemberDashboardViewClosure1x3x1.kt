/*
 * Lazy-list item content that draws the dashboard header for the captured loyalty data, then a
 * vertical gap before the items that follow.
 */
package au.com.renralia.app.modules.member.dashboard.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.home.ui.model.Loyalty

class MemberDashboardViewMemberDashboardViewClosure1x3x1(private val loyalty: Loyalty) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(item: LazyItemScope) {
        MemberDashboardHeader(loyalty = loyalty)
        // The gap height comes from a dimension resource, so it follows the app's configured
        // spacing rather than a fixed number.
        Spacer(
            modifier = androidx.compose.ui.Modifier.height(
                dimensionResource(id = R.dimen.content_spacing_extra_large)
            )
        )
    }
}
