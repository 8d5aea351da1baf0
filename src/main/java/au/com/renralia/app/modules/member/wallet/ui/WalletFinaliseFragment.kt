/*
 * Runs the final step of wallet setup. On view creation it reads the content from the navigation
 * arguments, binds the finalise text and immediately sends the register-account wallet event. A
 * WalletEventResponse in onData marks the event complete, hides the keyboard and navigates to the
 * complete screen with the same content. An error clears the flag and offers a retry that resends
 * the event. Back navigation does nothing until the event has completed.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletFinaliseFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.Payload
import au.com.renralia.app.modules.member.wallet.model.WalletEventResponse
import au.com.renralia.app.modules.member.wallet.model.WalletTermsRequest
import au.com.renralia.app.modules.member.wallet.viewmodel.BaseWalletViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WalletFinaliseFragment :
        Hilt_WalletFinaliseFragment<WalletFinaliseFragmentBinding, BaseWalletViewModel>() {

    /**
     * Set true only on a WalletEventResponse and false on error; the back callable checks it.
     */
    @VisibleForTesting
    var isWalletEventCompleted: Boolean = false
    /**
     * Assigned from args.data in onViewCreated and forwarded unchanged to the complete screen.
     */
    private lateinit var content: DigitalWalletContent
    @VisibleForTesting
    val args: WalletFinaliseFragmentArgs by navArgs()
    /**
     * Rebuilt on every call, so each retry sends a new request with the REGISTER_ACCOUNT step name
     * and an empty Payload.
     */
    private lateinit var walletTermsRequest: WalletTermsRequest

    /**
     * sends the register account wallet event without a progress bar
     */
    private fun callWalletEvent() {
        walletTermsRequest = WalletTermsRequest(
                DigitalWalletStepName.REGISTER_ACCOUNT.stepName,
                Payload()
        )
        baseViewModel.walletEventWithNoProgressBar(walletTermsRequest)
    }

    override fun manipulateToolbar(): ToolbarData = ToolbarData(
            false,
            false
    )

    override fun getLayoutId(): Int = R.layout.wallet_finalise_fragment

    override fun onData(data: Serializable) {
        super.onData(data)
        if (data is WalletEventResponse) {
            isWalletEventCompleted = true
            // The keyboard is hidden before leaving, so it does not stay open over the next
            // screen.
            Util.hideKeyboard(requireActivity())
            navigate(
                    WalletFinaliseFragmentDirections.actionFinaliseWalletFragmentToCompleteFragment(
                            content
                    )
            )
        }
    }

    /**
     * offers to retry the wallet event on error.
     */
    override fun onError(error: StarThrowableError) {
        isWalletEventCompleted = false
        // Passes CLOSE_ACTIVITY as the exit action, and the retry lambda calls callWalletEvent
        // again.
        showTryAgainDialog(
                StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY,
        ) { callWalletEvent() }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This must happen before callWalletEvent, because onData reads content when it navigates.
        content = args.data
        // binding is nullable
        binding?.data =
                content.getItemOrDefault(
                        ContentApiCodes.FINALISE.code,
                        Util.getString(R.string.digital_wallet_finalise_content),
                )
        callWalletEvent()
    }

    override fun pageTitle(): Int = R.string.set_up_digital_wallet

    override val backNavigationCallable: Callable<Unit>? get() = Callable {
        // Until the event completes, back presses do nothing, so the user cannot leave while
        // registration is in progress.
        if (isWalletEventCompleted) {
            popBackTop()
        }
    }
}
