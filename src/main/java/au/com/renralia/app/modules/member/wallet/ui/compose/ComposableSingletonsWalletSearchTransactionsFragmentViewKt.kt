/*
 * Holds two fixed composable lambdas for the wallet transaction search screen. One draws a centred
 * loading spinner. The other shows a StatementDialog whose title and message come from string
 * resources.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem

object ComposableSingletonsWalletSearchTransactionsFragmentViewKt {
    /**
     * Box fills all the space it is given, so the spinner sits in the middle of whatever area
     * hosts this lambda.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
    /**
     * The dialog item's code is empty; only its title and description carry text.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        // The message is formatted with a count of 0 and the property name.
        StatementDialog(DigitalWalletContentItem(
            code = "",
            description = stringResource(
                R.string.digital_wallet_search_transactions_request_dialog,
                0,
                stringResource(id = R.string.sydney_property)
            ),
            title = stringResource(id = R.string.digital_wallet_search_transactions_request_dialog_title)
        ),
            onClose = {} // No-op
        )
    }
}
