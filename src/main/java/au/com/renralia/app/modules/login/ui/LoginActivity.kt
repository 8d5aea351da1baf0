/*
 * Hosts the login navigation graph, which always starts at the login web view fragment with the
 * login step read from the launch extras. onCreate fills startDestinationId and
 * startDestinationArgs before calling super.onCreate, so navGraph returns them set rather than at
 * their initial values.
 */
package au.com.renralia.app.modules.login.ui

import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.ui.DataView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ViewDataBinding, VoidViewModel>() {


    override fun displayToolbar(): Boolean {
        return true
    }

    private var startDestinationArgs: Bundle? = null

    @IdRes
    private var startDestinationId:Int = 0

    private var loginStep: LoginStep = LoginStep.NONE

    override fun navGraph(): NavGraphDetails {
        return NavGraphDetails(
            R.navigation.nav_login_activity,
            startDestinationId,
            startDestinationArgs
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleLoginScreen()
        super.onCreate(savedInstanceState)
    }

    private fun handleLoginScreen() {
        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call and cast.
        loginStep = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras2.getSerializable(
                DataView.Arg.FIRST.name,
                LoginStep::class.java
            ) as LoginStep
        } else {
            // The extra under DataView.Arg.FIRST must be a LoginStep; a missing or differently
            // typed value makes the cast throw.
            extras2.getSerializable(DataView.Arg.FIRST.name) as LoginStep
        }
        startDestinationId = R.id.loginWebViewFragment
        // The step becomes the fragment's argument bundle for the start destination.
        startDestinationArgs = LoginWebViewFragmentArgs.Builder(loginStep).build().toBundle()
    }

}
