/*
 * Shows the close-wallet information screen in a Compose view and runs the deactivation
 * confirmation. onViewCreated asks the view model for the close-wallet content and renders its
 * info, important info and button. Tapping the button opens a confirm dialog whose text carries
 * the date 28 days from now. Confirming calls the view model's deactivation with that same period.
 * When a CloseWalletResponse later arrives in onData, the fragment pops back.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.CloseWalletResponse
import au.com.renralia.app.modules.member.wallet.ui.compose.WalletCloseAccountView
import au.com.renralia.app.modules.member.wallet.viewmodel.DeactivateAccountViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WalletDeactivateAccountFragment :
        Hilt_WalletDeactivateAccountFragment<ComposeViewFragmentBinding, DeactivateAccountViewModel>() {

    /**
     * Holds the formatted end-of-cooling-off date; it is assigned each time the confirm dialog is
     * built.
     */
    private lateinit var offsetDate: String

    /**
     * calculated that deactivate / close app cooling off 28 days
     */
    companion object {
        private const val DEACTIVATE_ACCOUNT_COOLING_OFF_PERIOD_DAYS: Long = 28
    }

    override fun onData(data: Serializable) {
        super.onData(data)

        // Returns early when binding is null, so no navigation is attempted without a view.
        binding ?: return

        /**
         * leaves this screen once the close wallet response arrives
         */
        if (data is CloseWalletResponse) {
            popBackTop()
        }
    }

    @Suppress("KotlinConstantConditions")
    override fun getLayoutId(): Int = R.layout.compose_view_fragment

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Content is requested before setContent, and the composable reads the view model's info,
        // importantInfo and button fields.
        baseViewModel.getCloseWalletContent()

        binding?.composeView?.setContent {
            StarAppTheme {
                WalletCloseAccountView(
                        baseViewModel.info,
                        baseViewModel.importantInfo,
                        baseViewModel.button,
                ) {
                    // The button callback only opens the confirm dialog; nothing is sent until the
                    // user confirms.
                    showDeactivateConfirmDialog()
                }
            }
        }
        loggingTitle = "Digipay Offboarding Deactivate Info"
    }

    override fun pageTitle(): Int = R.string.digital_wallet_options_deactivate

    /**
     * Back pops this screen with no further checks.
     */
    override val backNavigationCallable: Callable<Unit>? get() = Callable { popBackTop() }

    @VisibleForTesting
    fun showDeactivateConfirmDialog() {

        // Example: a current day of 10 in a 30-day month plus 28 days gives day 8 of the next
        // month. The result is formatted with the view model's dateFormat.
        offsetDate =
                baseViewModel.dateUtil.getTimeNow().plusDays(DEACTIVATE_ACCOUNT_COOLING_OFF_PERIOD_DAYS)
                        .format(baseViewModel.dateUtil.dateFormat)

        walletAnalytics.logOffBoardingEvent(DigipayOffBoardingEvent.DEACTIVATE)

        alertUtil.showAlertDialog(
                requireContext(),
                requireActivity(),
                ResultData(
                        ResultData.ResultType.NEUTRAL,
                        Util.getString(R.string.confirmation_text_string),
                ).apply {
                    // Every "%s" in the dialog text is replaced by the formatted date, and text
                    // with no "%s" is shown unchanged.
                    content = baseViewModel.dialogText.replace("%s", offsetDate)
                    primaryButtonText = baseViewModel.dialogCta
                },
                {
                    walletAnalytics.logOffBoardingEvent(DigipayOffBoardingEvent.CONFIRM_CLOSE)
                    // Runs only in the callback given to showAlertDialog and passes the same
                    // constant used for the shown date, so the request matches the displayed date.
                    baseViewModel.walletOffboardingDeactivate(DEACTIVATE_ACCOUNT_COOLING_OFF_PERIOD_DAYS)
                },
        )

        baseViewModel.starAnalytics.logTitle("Digipay Offboarding Deactivate Confirm", baseViewModel)
    }
}
