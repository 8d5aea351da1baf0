/*
 * Shows the take-a-break information screen as Compose content inside a data-bound layout, then
 * moves on to the set-time screen. The view model loads content first, and its info, important
 * info and button values feed the view. Tapping the button logs an analytics event and navigates,
 * passing the view model's content and the incoming showToast flag along.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.member.wallet.ui.compose.WalletCloseAccountView
import au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakDetailsViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletTakeABreakDetailsFragment : Hilt_WalletTakeABreakDetailsFragment<ComposeViewFragmentBinding, TakeABreakDetailsViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.compose_view_fragment
    }

    /**
     * Only showToast is read from these arguments, and it is passed unchanged to the set-time
     * screen.
     */
    private val args: WalletTakeABreakDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is requested before setContent so the composable can read the view model's
        // values. The click handler reads baseViewModel.content when tapped, not when composed.
        baseViewModel.getTakeABreakContent()

        binding?.composeView?.setContent {
            StarAppTheme {
                WalletCloseAccountView(
                    baseViewModel.info,
                    baseViewModel.importantInfo,
                    baseViewModel.button,
                    onClick = {
                        walletAnalytics.logTakeABreakEvent(DigipayTakeBreakEvent.SELECT_TIME)
                        navigate(
                            WalletTakeABreakDetailsFragmentDirections
                                .actionTakeABreakDetailsFragmentToTakeABreakSetTimeFragment(baseViewModel.content)
                                .setShowToast(args.showToast)
                        )
                    })
            }
        }

        loggingTitle = "Digipay Take a Break Info"
    }

    override fun pageTitle(): Int = R.string.digital_wallet_options_break
}
