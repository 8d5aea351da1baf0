/*
 * Hosts the digital wallet navigation graph and picks its start screen from the step passed in the
 * launch intent. onCreate reads the wallet content from the FIRST argument and the Step from the
 * SECOND, and fills digitalWalletContent. It then maps the step name to a destination id and its
 * argument bundle. All of this happens before super.onCreate, and navGraph hands these fields to
 * the base class as the start destination.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.Step
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletActivityViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.ui.DataView

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity<ViewDataBinding, WalletActivityViewModel>() {

    private var step: Step? = null
    private var startDestinationArgs: Bundle? = null
    /**
     * Stays 0 when the step name matches no known step, because the else branch assigns the
     * current value back.
     */
    @IdRes
    private var startDestinationId: Int = 0

    private var digitalWalletContent = DigitalWalletContent()

    override fun displayToolbar(): Boolean = true
    override fun isLegacyNavigation() = false
    override fun navGraph(): NavGraphDetails {
        return NavGraphDetails(R.navigation.nav_digital_wallet,
            startDestinationId,
            startDestinationArgs
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // From API 33 the typed getSerializable overload is used. Both branches throw a
        // NullPointerException if the intent has no extras.
        val firstArg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras!!.getSerializable(DataView.Arg.FIRST.name, Serializable::class.java) as Any
        } else {
            intent.extras!!.getSerializable(DataView.Arg.FIRST.name) as Any
        }
        // The first argument must be a DigitalWalletContent; any other type throws a
        // ClassCastException here.
        digitalWalletContent.addAll(firstArg as DigitalWalletContent)
        // Must follow addAll, because the argument builders take digitalWalletContent when
        // building their bundles.
        handleStepResponse()
        super.onCreate(savedInstanceState)
    }

    private fun handleStepResponse() {
        val step = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras!!.getSerializable(DataView.Arg.SECOND.name, Step::class.java) as Step
        } else {
            intent.extras!!.getSerializable(DataView.Arg.SECOND.name) as Step
        }
        this.step = step
        // Both phone verification steps open the mobile screen with isStepNav set to true. The
        // dashboard and offline steps set no arguments, so startDestinationArgs stays null for
        // them.
        startDestinationId = when (step.step) {
            DigitalWalletStepName.TCS.stepName -> {
                startDestinationArgs = WalletTermsAndConditionsFragmentArgs.Builder(digitalWalletContent).build().toBundle()
                R.id.termsAndConditionsFragment
            }
            DigitalWalletStepName.VERIFY_PHONE_NUMBER.stepName,
            DigitalWalletStepName.PHONE_VERIFY_CODE.stepName -> {
                startDestinationArgs = WalletMobileFragmentArgs.Builder(digitalWalletContent).setIsStepNav(true).build().toBundle()
                R.id.mobileFragment
            }
            DigitalWalletStepName.REGISTER_ACCOUNT.stepName -> {
                startDestinationArgs = WalletFinaliseFragmentArgs.Builder(digitalWalletContent).setIsStepNav(true).build().toBundle()
                R.id.finaliseWalletFragment
            }
            DigitalWalletStepName.WALLET_DASHBOARD.stepName -> R.id.walletDashboardFragment
            DigitalWalletStepName.WALLET_OFFLINE.stepName -> R.id.walletOfflineFragment
            else -> startDestinationId
        }
    }
}
