package au.com.renralia.app.modules.member.dashboard.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

/**
 * While items is null, an unsized Spacer keeps the lazy item in place but takes up no visible
 * space.
 */
@Composable
internal fun MemberDashboardFooter(items: List<Any>?) {
    // The legal footer is only shown once the list has been loaded
    if (items == null) Spacer(modifier = Modifier) else FooterViewComposable()
}
