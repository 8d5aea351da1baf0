/*
 * Keeps two fixed composable lambdas for the wallet transactions list: one, run inside a lazy list
 * item, draws the legal footer; the other shows TransactionDetailsDialog for transactionPreview.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

object ComposableSingletonsWalletTransactionsListViewKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
        FooterViewComposable()
    }
    internal val lambda_2: @Composable () -> Unit = @Composable {
        TransactionDetailsDialog(transactionPreview)
    }
}
