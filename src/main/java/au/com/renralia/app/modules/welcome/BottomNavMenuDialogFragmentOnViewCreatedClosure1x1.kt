/*
 * Composable lambda that renders BottomNavMenuDialogView from view model state and the dialog
 * fragment each time it is invoked.
 */
package au.com.renralia.app.modules.welcome


import au.com.renralia.app.modules.member.wallet.viewmodel.BottomNavMenuDialogViewModel
import au.com.renralia.app.modules.welcome.ui.BottomNavMenuDialogView
import au.com.renralia.app.starframework.utils.Callable

internal class BottomNavMenuDialogFragmentOnViewCreatedClosure1x1(
    private val model: BottomNavMenuDialogViewModel,
    private val dialogFragment: BottomNavMenuDialogFragment,
    private val callback1: Callable<Unit>,
    private val callback2: Callable<Unit>,
    private val callback3: Callable<Unit>,
    private val callback4: Callable<Unit>,
    private val callback5: Callable<Unit>,
    private val callback6: Callable<Unit>,
    private val callback7: Callable<Unit>
) : @androidx.compose.runtime.Composable () -> Unit {

    @androidx.compose.runtime.Composable
    @androidx.compose.ui.UiComposable
    override fun invoke() {
        // Arguments are read at each invocation: the guest and digital pay flags from the model,
        // SGH status from the fragment, plus the model's analytics; the seven callbacks go in
        // constructor order, so swapping constructor arguments swaps which slot each action fills.
        BottomNavMenuDialogView(
            model.isGuest.value,
            model.isStarDigiPayActive.value,
            model.isSetupStarDigipay.value,
            dialogFragment.isSGHActive(),
            model.starAnalytics,
            arrayOf(callback1, callback2, callback3, callback4, callback5, callback6, callback7)
        )
    }

}
