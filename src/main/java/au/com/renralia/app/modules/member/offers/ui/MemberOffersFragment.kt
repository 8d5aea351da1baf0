/*
 * Hosts the member offers screen as three tabs (offers, draws, vouchers), giving the base tab
 * container its adapter, tab labels, title and log title. On each resume it forwards the resume to
 * the offers tab held by the adapter. If app notifications are turned off, it then asks the
 * hosting BaseActivity to open its notification prompt.
 */
package au.com.renralia.app.modules.member.offers.ui

import androidx.core.app.NotificationManagerCompat
import au.com.renralia.app.R
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.starframework.ui.adapter.TabInfo
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberOffersFragment : Hilt_MemberOffersFragment() {

    /**
     * These constants are both the tab positions and the keys of the map built in buildTabsInfo,
     * so the values must stay unique.
     */
    companion object {
        //default tab MEMBER OFFERS is tab 0
        const val OFFERS = 0
        const val DRAWS = 1
        const val VOUCHERS = 2
    }

    override fun createAdapter(): MemberOffersContainerTabAdapter {
        return MemberOffersContainerTabAdapter(this@MemberOffersFragment)
    }

    override fun buildTabsInfo(): HashMap<Int, TabInfo> {
        return hashMapOf(
            OFFERS to TabInfo(OFFERS, getString(R.string.offers)),
            DRAWS to TabInfo(DRAWS, getString(R.string.draws)),
            VOUCHERS to TabInfo(VOUCHERS, getString(R.string.vouchers))
        )
    }

    override fun isMember(): Boolean = true

    override fun provideTitle(): String {
        return getString(R.string.member_offers)
    }

    override val logTitle: String
        get() = "Offers Member"

    override fun onResume() {
        super.onResume()
        requireContext()

        (adapter as? MemberOffersContainerTabAdapter)?.memberOffers?.onResume()

        // This check runs on every resume, so the prompt can reappear each time the screen returns
        // while notifications stay disabled.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            Util.run {
                (requireActivity() as? BaseActivity<*>)?.openNotification(requireContext())
            }
        }
    }

}
