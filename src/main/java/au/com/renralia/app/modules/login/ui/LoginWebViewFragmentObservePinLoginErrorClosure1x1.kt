package au.com.renralia.app.modules.login.ui

import au.com.renralia.app.R
import au.com.renralia.app.modules.login.model.LoginWebViewError
import au.com.renralia.app.modules.login.viewmodel.LoginViewModel
import au.com.renralia.app.starframework.utils.Util

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that observes errors from the PIN-based login process. When an error
 * is emitted, it either shows a specific dialog for excluded accounts or displays a
 * snackbar message. It also ensures that the error state in the [LoginViewModel] is reset
 * after handling.
 *
 * @property fragment The `LoginWebViewFragment` instance, used to show error messages and access
 *   the ViewModel.
 */
internal class LoginWebViewFragmentObservePinLoginErrorClosure1x1(
    private val fragment: LoginWebViewFragment
) : FlowCollector<LoginWebViewError> {

    /**
     * The state is reset to NONE after every emission, including NONE itself, so the same error is
     * not handled twice.
     */
    override suspend fun emit(loginError: LoginWebViewError) {
        // NONE means there is no error and skips all user-facing messages.
        if (loginError != LoginWebViewError.NONE) {
            // Display a specific error dialog for excluded accounts, otherwise show a generic snackbar.
            when (loginError) {
                // Only this excluded-account error gets a dialog with its fixed copy; every other
                // error shows a snackbar.
                LoginWebViewError.MEMBER_EXCLUDED_VIA_USER_INFO_PASSWORD_LOGIN ->
                    fragment.loginErrorDialog(
                        loginErrorType = loginError,
                        description = Util.getString(R.string.excluded_account_error)
                    )
                else ->
                    fragment.starBaseActivity?.showSnackBar(
                        message = LoginWebViewError.getErrorUserCopy(loginError),
                        isError = true
                    )
            }
        }
        // Reset the error state in the ViewModel after handling it.
        (fragment.baseViewModel as LoginViewModel).setMemberLoginError(
            LoginWebViewError.NONE
        )
    }
}
