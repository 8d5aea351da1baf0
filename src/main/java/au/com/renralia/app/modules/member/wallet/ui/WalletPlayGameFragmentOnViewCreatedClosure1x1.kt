/*
 * Wraps the play-game content in StarAppTheme, as a composable function object that holds the view
 * model and fragment.
 */
package au.com.renralia.app.modules.member.wallet.ui

import androidx.compose.runtime.Composable

import au.com.renralia.app.modules.member.wallet.viewmodel.PlayGameViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme

internal class WalletPlayGameFragmentOnViewCreatedClosure1x1(private val model: PlayGameViewModel, private val fragment: WalletPlayGameFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh content object is built and invoked on each composition; it keeps no state of
        // its own.
        StarAppTheme { WalletPlayGameContent(model, fragment)() }
    }
}
