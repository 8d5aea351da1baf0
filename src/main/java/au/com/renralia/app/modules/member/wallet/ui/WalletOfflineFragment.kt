/*
 * Shows the wallet's offline state. Once the view exists, the base fragment's getResultInFragment
 * fills the offline layout container with the dashboard-offline no-content result and sets the
 * wallet pay title, using VoidViewModel as the view model.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletOfflineFragmentBinding
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.VoidViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletOfflineFragment : Hilt_WalletOfflineFragment<WalletOfflineFragmentBinding, VoidViewModel>() {

    override fun getLayoutId() = R.layout.wallet_offline_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getResultInFragment(
            SessionStar.NoContentCode.DEFAULT_DASHBOARD_OFFLINE,
            R.id.linear_layout_offline,
            pageTitle = R.string.digital_wallet_star_digi_pay_title
        )
    }

}
