/*
 * Holds two composable lambdas that each render WalletCloseAccountView with three text arguments,
 * one taking them from string resources and one from literal text.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R

object WalletCloseAccountViewComposableSingletons {
    /**
     * stringResource is itself composable, so these lookups resolve only while this lambda runs
     * inside a composition.
     */
    internal var lambda1: @Composable () -> Unit = {
        WalletCloseAccountView(
            stringResource(R.string.digital_wallet_deactivate_account_details),
            stringResource(R.string.digital_wallet_deactivate_account_important_info),
            stringResource(R.string.digital_wallet_options_deactivate)
        )
    }

    /**
     * The first argument is empty and the second is an HTML fragment, so the view receives markup
     * tags rather than plain text.
     */
    internal var lambda2: @Composable () -> Unit = {
        WalletCloseAccountView(
            "",
            "<p><strong>Please note that if you choose to take a break from transferring funds on The Star App, during this period:</strong></p>" +
                    "<ul><li>You will not be allowed to revoke the Funds Transfer Break period.</li>" +
                    "<li>You will not be able to use The Star App to transfer funds for gambling as the ‘<b>Play Game</b>’ function will be disabled.</li></ul>",
            "Set my break time"
        )
    }
}
