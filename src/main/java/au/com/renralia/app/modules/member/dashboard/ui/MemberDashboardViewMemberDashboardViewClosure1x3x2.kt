package au.com.renralia.app.modules.member.dashboard.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.ui.compose.LoadingText

/**
 * Null items select the loading message. Any list, even an empty one, selects the error message.
 */
@Composable
internal fun MemberDashboardEmpty(items: List<Any>?) {
    // No list yet means still loading; otherwise the list came back without content
    if (items == null) LoadingText(R.string.dashboard_loading_message) else LoadingText(R.string.dashboard_loading_error_message, null)
}
