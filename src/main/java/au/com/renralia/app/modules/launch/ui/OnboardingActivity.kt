/*
 * Hosts the onboarding navigation graph and picks its start screen from a Destination passed in
 * the extras under DataView.Arg.FIRST. handleOnboardingScreenType runs before super.onCreate, so
 * startDestinationId is already set if the base class reads navGraph() during creation.
 */
package au.com.renralia.app.modules.launch.ui

import android.os.Build
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding

import au.com.renralia.app.R
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.navigation.Destination

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity: Hilt_OnboardingActivity<ViewDataBinding, VoidViewModel>() {

    @IdRes
    private var startDestinationId: Int = 0
    private var destination: Destination = Destination.NONE

    override fun navGraph(): NavGraphDetails {
        return NavGraphDetails(R.navigation.nav_onboarding, startDestinationId)
    }

    override fun displayToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        handleOnboardingScreenType()
        super.onCreate(savedInstanceState)
    }

    private fun handleOnboardingScreenType() {
        val extras = extras2
        val key = DataView.Arg.FIRST.name
        // API 33+ uses the typed getSerializable; older versions cast. A missing or mistyped value
        // falls back to NONE.
        destination = if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable(key, Destination::class.java) ?: Destination.NONE
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable(key) as? Destination ?: Destination.NONE
        }

        // Only PROPERTY_SELECTION opens the property screen; NONE and every other value start at
        // the EULA.
        startDestinationId = when (destination) {
            Destination.PROPERTY_SELECTION -> R.id.propertyFragment
            else -> R.id.eulaFragment
        }
    }
}
