/*
 * A fragment with no lasting content of its own. It reads its SsoWebViewData from its arguments
 * and sets the toolbar and page title from that data. Once its view is created, it hands the SSO
 * URL to openUri and finishes the hosting activity.
 */
package au.com.renralia.app.modules.member.account.webviews

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentPingOneSsoBinding
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint

/**
 * PingOneSsoWebFragment opens the SSO login URL and then closes the hosting
 * PingOneSsoWebActivity.
 */

@AndroidEntryPoint
class PingOneSsoWebFragment() :
    Hilt_PingOneSsoWebFragment<FragmentPingOneSsoBinding, VoidViewModel>() {

    /**
     * Stores the data in the fragment's arguments rather than a field, so the no-argument
     * constructor the system uses on re-creation still finds it.
     */
    constructor(ssoWebViewData: SsoWebViewData) : this() {
        setArguments<PingOneSsoWebFragment>(ssoWebViewData)
    }

    /**
     * Re-read from the arguments on every access; the !! throws if no data is stored under this
     * key.
     */
    private val ssoWebViewData: SsoWebViewData
        get() = Util.run { requireArguments().getSerializableSafe<SsoWebViewData>(DataView.Arg.FIRST.ordinal.toString()) }!!

    override fun manipulateToolbar(): ToolbarData {
        return ToolbarData(
            !isMemberHotelView,
            isMemberHotelView
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ping_one_sso
    }

    override fun pageTitle(): Int {
        return ssoWebViewData.pageTitle
    }

    /**
     * True for the NEW_BOOKING and MY_BOOKINGS types; the toolbar gets the opposite value first
     * and this value second.
     */
    private val isMemberHotelView
        get() = ssoWebViewData.ssoWebViewType == SsoWebViewState.SsoWebViewType.NEW_BOOKING || ssoWebViewData.ssoWebViewType == SsoWebViewState.SsoWebViewType.MY_BOOKINGS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("SSO URL", ssoWebViewData.webViewURL)

        // Opens the URL and finishes the activity only when both the binding and the hosting
        // activity are available.
        binding?.let {
            starBaseActivity?.run {
                openUri(
                    requireContext(), ssoWebViewData.webViewURL
                )
                finish()
            }
        }
    }
}
