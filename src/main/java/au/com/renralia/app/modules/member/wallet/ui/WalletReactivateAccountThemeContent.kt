/*
 * Wraps the reactivate-account content in StarAppTheme, as a composable function object that the
 * fragment passes to setContent and invokes.
 */
package au.com.renralia.app.modules.member.wallet.ui

import androidx.compose.runtime.Composable

import au.com.renralia.app.modules.member.wallet.viewmodel.ReactivateAccountViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme

internal class WalletReactivateAccountThemeContent(private val model: ReactivateAccountViewModel, private val fragment: WalletReactivateAccountFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh content object is built and invoked on each composition.
        StarAppTheme { WalletReactivateAccountContent(model, fragment)() }
    }
}
