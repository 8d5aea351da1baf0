/*
 * Shows the reactivate screen through the close-account view, with empty info text and the view
 * model's important info and button. A click logs the REACTIVATE offboarding event, then asks the
 * fragment's view model to reactivate the wallet.
 */
package au.com.renralia.app.modules.member.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import au.com.renralia.app.modules.member.wallet.ui.compose.WalletCloseAccountView
import au.com.renralia.app.modules.member.wallet.viewmodel.ReactivateAccountViewModel
import au.com.renralia.app.starframework.utils.Callable

internal class WalletReactivateAccountContent(private val model: ReactivateAccountViewModel, private val fragment: WalletReactivateAccountFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val importantInfo = model.importantInfo
        val button = model.button
        // Keyed on the fragment, so the same Callable is kept across recompositions until the
        // fragment instance changes. The view model is read from the fragment at click time.
        val buttonAction = remember(fragment) {
            Callable<Unit> {
                // The event is logged before the reactivate request is made.
                fragment.walletAnalytics.logOffBoardingEvent(DigipayOffBoardingEvent.REACTIVATE)
                fragment.baseViewModel.walletOffboardingReactivate()
            }
        }
        WalletCloseAccountView(
            infoText = "",
            importantInfo = importantInfo,
            button = button,
            onClick = buttonAction
        )
    }
}
