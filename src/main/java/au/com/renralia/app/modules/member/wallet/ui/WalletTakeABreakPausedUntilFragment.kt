/*
 * Shows the paused-until help screen for a wallet on a break, filling a data-bound layout from the
 * take-a-break content. onViewCreated asks the view model to load content and registers this
 * fragment as the link-click listener. The loaded response then arrives through onData, which
 * binds it and builds the paused-until text.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletTakeABreakPausedUntilFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentCode
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse
import au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakDetailsViewModel
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.TextAttributeAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WalletTakeABreakPausedUntilFragment : Hilt_WalletTakeABreakPausedUntilFragment<WalletTakeABreakPausedUntilFragmentBinding, TakeABreakDetailsViewModel>(),
    TextAttributeAdapter.OnTextClickListener {
    override fun getLayoutId(): Int {
        return R.layout.wallet_take_a_break_paused_until_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel.getTakeABreakContent()
        binding?.onTextLinkClickListener = this
        loggingTitle = "Digipay Take a Break Help"
    }

    override fun pageTitle(): Int = R.string.digital_wallet_options_break

    /**
     * Called by the layout's text attribute adapter when a link is tapped; the URL is opened as
     * given.
     */
    override fun onClick(view: View?, url: String) {
        openUri(requireContext(), url)
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        if (data is CloseWalletContentResponse) {
            binding?.content = data
            binding?.help = CloseWalletContentCode.TAKE_A_BREAK_HELP_INFO.code
            // The text comes from the TAKE_A_BREAK_PAUSED_UNTIL content entry when there is one,
            // otherwise from the string resource. In both cases every "%s" is replaced with the
            // session wallet status expiry display, or removed when there is no status or expiry.
            binding?.pausedUntil = binding?.content?.getWalletContent(CloseWalletContentCode.TAKE_A_BREAK_PAUSED_UNTIL.code)?.contentDescription()?.replace("%s", sessionStar.walletStatus?.expiryDisplay ?: "")
                ?: Util.getString(R.string.digital_wallet_take_a_break_paused_until).replace("%s", sessionStar.walletStatus?.expiryDisplay ?: "")
        }
    }

}
