package au.com.renralia.app.modules.welcome

import au.com.renralia.app.modules.welcome.account.viewmodel.GuestSettingsViewModel
import kotlinx.coroutines.CoroutineScope

// Scrolls the settings list back to the top, then refreshes which settings are visible.
internal class MainActivityOnCreateClosure1x1x1x1(
    val viewModel: GuestSettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Scrolling first means the visibility update runs against a list already at index 0; both
     * calls suspend, so they run in order.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scrollState.scrollToItem(0)
        viewModel.updateSettingsVisibility()
    }
}
