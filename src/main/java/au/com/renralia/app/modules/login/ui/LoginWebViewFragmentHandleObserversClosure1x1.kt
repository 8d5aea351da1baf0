package au.com.renralia.app.modules.login.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that observes the loading state for the login web view. Based on the `isLoading`
 * boolean emitted, it shows or hides the loading overlay on the UI.
 *
 * @property fragment The `LoginWebViewFragment` instance, used to access the binding and utility
 *   functions for showing/hiding views.
 */
internal class LoginWebViewFragmentHandleObserversClosure1x1(
    private val fragment: LoginWebViewFragment
) : FlowCollector<Boolean> {

    /**
     * Runs for every emitted state; when the fragment has no binding the value is dropped, so the
     * overlay is not updated until the next emission.
     */
    override suspend fun emit(isLoading: Boolean) {
        val binding =
            fragment.binding ?: return // Ensure binding is not null before accessing views.
        if (isLoading) {
            // True shows the overlay and false hides it.
            fragment.showViews(binding.loading)
        } else {
            fragment.hideViews(binding.loading)
        }
    }
}
