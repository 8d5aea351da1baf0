/*
 * Shows the wallet onboarding terms screen and records whether the member accepts it. The content
 * arrives through navigation arguments; its welcome item fills the layout and icon. Accepting logs
 * analytics and sends a wallet event for the terms step through the shared view model. A
 * WalletEventResponse then moves on to the mobile screen with the same content, while an error
 * offers a retry that sends the event again.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletTermsAndConditionsFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.Payload
import au.com.renralia.app.modules.member.wallet.model.WalletEventResponse
import au.com.renralia.app.modules.member.wallet.model.WalletTermsRequest
import au.com.renralia.app.modules.member.wallet.viewmodel.BaseWalletViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.ui.webview.WebViewHelper
import au.com.renralia.app.starframework.utils.Callable
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class WalletTermsAndConditionsFragment :
    Hilt_WalletTermsAndConditionsFragment<WalletTermsAndConditionsFragmentBinding, BaseWalletViewModel>() {

    @Inject
    lateinit var webViewHelper: WebViewHelper

    /**
     * Set in onViewCreated from the navigation arguments and later read by the cancel dialog and
     * the onward navigation, so neither may run before the view exists or lateinit access throws.
     */
    private lateinit var content: DigitalWalletContent
    private val args: WalletTermsAndConditionsFragmentArgs by navArgs()

    /**
     * Method to manipulate tool bar.
     */
    override fun manipulateToolbar(): ToolbarData {
        // Back and close icons are both hidden, so the buttons are the only way to leave this
        // screen.
        return ToolbarData(showBackIcon = false, showCloseIcon = false)
    }

    override fun getLayoutId(): Int {
        return R.layout.wallet_terms_and_conditions_fragment
    }

    /**
     * Returns a callable whose body does nothing, so invoking it for back navigation has no
     * effect.
     */
    override val backNavigationCallable: Callable<Unit>?
        get() = Callable {
            //No-op
        }

    override fun onData(data: Serializable) {
        super.onData(data)
        // Only a WalletEventResponse triggers navigation; any other data reaches only the base
        // class handler.
        if (data is WalletEventResponse) {
            navigate(
                WalletTermsAndConditionsFragmentDirections.actionTermsAndConditionsFragmentToMobileFragment(
                    content
                )
            )
        }
    }

    override fun onError(error: StarThrowableError) {
        // Each retry builds a new request, so the payload carries a fresh time value rather than
        // the one that failed.
        showTryAgainDialog {
            callTermsWalletEvent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            content = args.data
            // The lookup can return null; setData then receives null and the image step below is
            // skipped.
            val walletTerms = content.getDigitalWalletContentItem(ContentApiCodes.WELCOME.code)

            setData(walletTerms)
            walletTerms?.image?.run {
                Util.setImageUrl(requireContext(), null, null, this, walletIcon, null)
            }
        }
        handleButtonActions()

        loggingTitle = "Digipay OnBoarding Terms Main"
    }

    private fun callTermsWalletEvent() {
        baseViewModel.callWalletEventCoroutines(
            WalletTermsRequest(
                DigitalWalletStepName.TCS.stepName,
                Payload(dateUtil.getUnixTimeNow().toInt(), null, "", "")
            )
        )
    }

    private fun handleButtonActions() {
        binding?.apply {
            walletMaybeLaterBtn.setOnClickListener {
                walletAnalytics.logCancelOnBoardingEvent(DigitalWalletStepName.TCS)
                showCancelOnboardingDialog(content)
            }

            walletAcceptBtn.setOnClickListener {
                // Navigation does not happen here; it waits for the response delivered to onData.
                walletAnalytics.logOnBoardingEvent(DigipayBoardingEvent.ACCEPT_TERMS)
                callTermsWalletEvent()
            }
            walletTermsConditions.setOnClickListener {
                openTerms()
            }
        }
    }

    private fun openTerms() {
        starAnalytics.logTitle("Digipay Terms Detail", this)
        Util.launchUrl(requireContext(), envStar.urlWithChannel("https://www.rewards-club.example/terms-conditions"))
    }
}
