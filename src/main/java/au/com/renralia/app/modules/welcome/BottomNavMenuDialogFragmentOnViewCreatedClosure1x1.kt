package au.com.renralia.app.modules.welcome

import androidx.compose.runtime.Composer

import au.com.renralia.app.modules.member.wallet.viewmodel.BottomNavMenuDialogViewModel
import au.com.renralia.app.modules.welcome.ui.BottomNavMenuDialogView
import au.com.renralia.app.starframework.utils.Callable

internal class BottomNavMenuDialogFragmentOnViewCreatedClosure1x1(
    private val model: BottomNavMenuDialogViewModel,
    private val dialogFragment: BottomNavMenuDialogFragment,
    private val callback1: Callable,
    private val callback2: Callable,
    private val callback3: Callable,
    private val callback4: Callable,
    private val callback5: Callable,
    private val callback6: Callable,
    private val callback7: Callable
) : Function2<Composer, Int, Unit> {

    @androidx.compose.runtime.Composable
    @androidx.compose.ui.UiComposable
    override fun invoke(it: Composer, changed: Int) {
        // Compose skip check: with the changed bits saying nothing changed and the composer able
        // to skip, the group is skipped instead of redrawn.
        if ((changed and 0b1011) != 0b10 || !it.skipping) {
            // The model's state values are read inside this body, so their changes trigger
            // recomposition of the dialog view.
            BottomNavMenuDialogView(
                model.isGuest.value,
                model.isStarDigiPayActive.value,
                model.isSetupStarDigipay.value,
                dialogFragment.isSGHActive(),
                model.starAnalytics,
                callback1,
                callback2,
                callback3,
                callback4,
                callback5,
                callback6,
                callback7
            )
        } else {
            it.skipToGroupEnd()
        }
    }

}
