package au.com.renralia.app.modules.login.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that navigates the user to the member home screen when `true` is emitted.
 *
 * @property fragment The `LoginWebViewFragment` instance, used to trigger the navigation action.
 */
internal class LoginWebViewFragmentObserveBiometricAuthClosure2x1(
    private val fragment: LoginWebViewFragment
) : FlowCollector<Boolean> {

    /**
     * False emissions are ignored; navigation happens only when true is emitted.
     */
    override suspend fun emit(shouldClose: Boolean) {
        if (shouldClose) {
            // Every true emission navigates again, so repeated true values trigger repeated
            // navigation.
            fragment.navigateToMemberHome()
        }
    }
}
