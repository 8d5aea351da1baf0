/*
 * Displays the closing screen of wallet onboarding from content passed in navigation arguments.
 * onViewCreated picks the item for the COMPLETE code and binds it to the layout. When that item
 * has an image, it is loaded into the wallet icon. The finish button logs an analytics event, sets
 * the shared assumed wallet status to ACTIVE and navigates to the wallet dashboard.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.navigation.fragment.navArgs

import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletCompleteFragmentBinding
import au.com.renralia.app.modules.member.wallet.WalletUtil
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletCompleteFragment : Hilt_WalletCompleteFragment<WalletCompleteFragmentBinding, VoidViewModel>() {
    /**
     * Assigned from the navigation arguments in onViewCreated, so it cannot be read before the
     * view is created.
     */
    private lateinit var content: DigitalWalletContent

    @VisibleForTesting
    val args: WalletCompleteFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.wallet_complete_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        content = args.data
        // The lookup may return null; the binding then receives null data and the image load is
        // skipped.
        val dataItem = content.getDigitalWalletContentItem(ContentApiCodes.COMPLETE.code)

        binding?.also {
            it.data = dataItem
            dataItem?.image?.apply {
                // Only the image reference and the target view are passed; the other parameters
                // are null.
                Util.setImageUrl(requireContext(), null, null, this, it.walletIcon, null)
            }

            with(it.finishButton){
                setOnClickListener {
                    walletAnalytics.logOnBoardingEvent(DigipayBoardingEvent.GO_TO_WALLET)
                    if (!isUnitTest) {
                        // Updates shared WalletUtil state before navigating, and is skipped
                        // whenever isUnitTest is true.
                        WalletUtil.assumedStatus.value = WalletStatus(WalletStatus.Status.ACTIVE.value, "0", "", "")
                    }
                    navigate(WalletCompleteFragmentDirections.actionCompleteFragmentToWalletDashboardFragment())
                }
            }
        }

        loggingTitle = "Digipay OnBoarding Setup Completed"
    }

    /**
     * Builds the toolbar with both flags set to false.
     */
    override fun manipulateToolbar(): ToolbarData {
        return ToolbarData(false, false)
    }

    // Back navigation is consumed without any action.
    override val backNavigationCallable: Callable<Unit>? get() = Callable {

    }
}
