package au.com.renralia.app.modules.member

import au.com.renralia.app.modules.member.account.landing.viewmodel.MemberSettingsViewModel
import kotlinx.coroutines.CoroutineScope

/** Scrolls the settings list back to its first item, then refreshes settings visibility. */
internal class MemberActivityOnCreateClosure1x1x3x1(
    private val viewModel: MemberSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scroll finishes before the visibility update runs, because scrollToItem suspends
        // until it completes.
        viewModel.scrollState.scrollToItem(0)
        viewModel.updateSettingsVisibility()
    }
}
