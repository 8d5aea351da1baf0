/*
 * Supplies the three tab pages of the member offers container. Each page is created the first time
 * its position is requested, and the same instance is returned after that. Position 0 gives
 * offers, 1 gives draws, and any other value gives vouchers.
 */
package au.com.renralia.app.modules.member.offers.ui

import au.com.renralia.app.modules.member.draws.ui.MemberDrawsFragment
import au.com.renralia.app.modules.member.vouchers.ui.MemberVouchersFragment
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.ui.adapter.ContainerTabsAdapter

class MemberOffersContainerTabAdapter( owner: MemberOffersFragment): ContainerTabsAdapter(owner) {

    /**
     * Readable from outside, unlike the other two cached pages, and null until position 0 is first
     * requested.
     */
    var memberOffers: MemberOffersListFragment? = null
    private var memberVouchers: MemberVouchersFragment? = null
    private var memberDraws: MemberDrawsFragment? = null

    override fun createFragment(position: Int): StarBaseFragment<*, *>{
        return getItem(position)
    }

    private fun getDrawsFragment(): MemberDrawsFragment {
        if(memberDraws == null){
            memberDraws = MemberDrawsFragment()
        }
        return memberDraws!!
    }

    private fun getMembersFragment(): MemberOffersListFragment {
        if(memberOffers == null){
            memberOffers = MemberOffersListFragment()
        }
        return memberOffers!!
    }

    private fun getVouchersFragment(): MemberVouchersFragment {
        if(memberVouchers == null){
            memberVouchers = MemberVouchersFragment()
        }
        return memberVouchers!!
    }

    fun getItem(position: Int): StarBaseFragment<*,*>{
        if(position == 0) {
            return getMembersFragment()
        }else if(position == 1) {
            return getDrawsFragment()
        }
        // Any position other than 0 or 1, including negatives or 2 and above, falls through to
        // vouchers.
        return getVouchersFragment()
    }

}
