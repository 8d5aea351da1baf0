/*
 * Renders WalletSearchTransactionsFragmentView with a DigitalWalletContentItem whose second and
 * fourth fields are resolved string resources and whose other fields are empty.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem

internal object WalletSearchTransactionsFragmentViewComposable1 {
    @Composable
    operator fun invoke() {
        // The dialog string is formatted with two arguments: 0 and the integer id
        // R.string.sydney_property.
        WalletSearchTransactionsFragmentView(
            DigitalWalletContentItem(
                "",
                stringResource(R.string.digital_wallet_search_transactions_request_dialog,
                    0,
                    R.string.sydney_property
                ),
                "",
                stringResource(R.string.digital_wallet_search_transactions_request_dialog_title)
            )
        )
    }

}
