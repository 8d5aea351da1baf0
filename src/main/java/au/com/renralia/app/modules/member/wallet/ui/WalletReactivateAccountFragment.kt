/*
 * Hosts the reactivate screen in a compose view. On view creation it requests the close-wallet
 * content and sets the themed content, which reads that content from the same view model. Results
 * arrive through onData: a CloseWalletResponse pops back and shows a reactivated snackbar. Back
 * navigation also pops.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View

import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.CloseWalletResponse
import au.com.renralia.app.modules.member.wallet.viewmodel.ReactivateAccountViewModel
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class WalletReactivateAccountFragment : Hilt_WalletReactivateAccountFragment<ComposeViewFragmentBinding, ReactivateAccountViewModel>() {
    override fun getLayoutId(): Int = R.layout.compose_view_fragment
    override fun onData(data: Serializable) {
        super.onData(data)
        // Data that arrives while the binding is null gets only the base handling.
        if (binding != null) {
            when (data) {
                is CloseWalletResponse -> {
                    // The snackbar goes through the activity, so it is shown after this fragment
                    // has popped.
                    popBackTop()
                    starBaseActivity?.showSnackBar(
                        Util.getString(R.string.digital_wallet_reactivated_toast),
                        duration = 0
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is made before the content is set. The view shows whatever importantInfo and
        // button the view model holds at each composition.
        baseViewModel.getCloseWalletContent()

        // With a null binding, no content is set.
        binding?.composeView?.setContent { WalletReactivateAccountThemeContent(baseViewModel, this@WalletReactivateAccountFragment)() }

        loggingTitle = "Digipay Offboarding Reactivate"
    }

    override fun pageTitle() =
        R.string.digital_wallet_options_reactivate

    /**
     * Each read of this property builds a new Callable that pops back, the same as after
     * reactivation.
     */
    override val backNavigationCallable: Callable<Unit>? get() = Callable {
        popBackTop()
    }
}
