package au.com.renralia.app.modules.login.ui

import au.com.renralia.app.modules.login.viewmodel.LoginViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Action run after the login page has finished loading. It waits a short delay and then
 * updates the ViewModel to indicate that loading has finished.
 *
 * @param fragment The LoginWebViewFragment instance from which this action is invoked.
 */
internal class LoginWebViewFragmentLoadWebViewUrlOnPageFinishedClosure1x2x2(
    private val fragment: LoginWebViewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is reported as finished one second after the page finishes, which keeps the
        // overlay up during that second.
        delay(DELAY_MILLIS)
        (fragment.baseViewModel as LoginViewModel).setDisplayLoading(false)
    }

    private companion object {
        /**
         * Delay in milliseconds: 1000 means one second.
         */
        const val DELAY_MILLIS = 1000L
    }
}
