/*
 * Builds a weight of 1 inside the captured row scope, so the element shares the row's leftover
 * width equally with other weight-1 siblings.
 */
package au.com.renralia.app.modules.member.dashboard.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MemberDashboardViewMemberDashboardListClosure1x4x1x1x1x1x1(private val rowScope: RowScope) :
    @Composable (Modifier) -> Modifier {
    @Composable
    override operator fun invoke(modifier: Modifier): Modifier =
        with(rowScope) { Modifier.weight(1f) }
}
