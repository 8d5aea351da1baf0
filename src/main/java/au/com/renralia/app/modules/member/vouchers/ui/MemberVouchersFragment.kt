/*
 * Shows the member's vouchers as a sorted list with swipe-to-refresh, or a no-content view when
 * there are none or the request fails. onViewCreated shows the loading view and registers the
 * fragment as the refresh listener; onResume and onRefresh both call getVouchers, which asks the
 * view model for the list. Results come back through onData as MemberIncentives, or through
 * onError. Both paths call handleRefresher to stop the spinner and hide the loading view. After
 * data arrives, a one-time welcome popup may be shown.
 */
package au.com.renralia.app.modules.member.vouchers.ui

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentMemberVouchersBinding
import au.com.renralia.app.modules.ContainerTabsFragment
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.vouchers.model.MemberIncentives
import au.com.renralia.app.modules.member.vouchers.model.Voucher
import au.com.renralia.app.modules.member.vouchers.viewmodel.MemberVouchersViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.NoContentView
import au.com.renralia.app.starframework.ui.dialog.WelcomeDialogFragment
import au.com.renralia.app.starframework.ui.dialog.WelcomePopUpData
import au.com.renralia.app.starframework.ui.dialog.WelcomePopupItem
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AdapterTraceable
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MemberVouchersFragment :
    Hilt_MemberVouchersFragment<FragmentMemberVouchersBinding, MemberVouchersViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only in onData when the list is non-empty, and replaced on each such delivery.
     */
    private lateinit var adapter: MemberVouchersAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_vouchers
    }

    /**
     * Only MemberIncentives payloads are handled here. handleRefresher still runs when binding is
     * null, so the spinner state is reset either way.
     */
    override fun onData(data: Serializable) {
        super.onData(data)
        if (data is MemberIncentives) {
            binding?.let {
                val itVouchers = data.incentivesList
                if (!itVouchers.isNullOrEmpty()) {
                    //set sort by expiry date and then by name
                    val sortedList = itVouchers.sortedWith(
                        compareBy<Voucher> {
                            // Vouchers are ordered by expiry converted to milliseconds, then by
                            // name. For example, two vouchers expiring on the same day are ordered
                            // alphabetically.
                            dateUtil.getMilliFromDate(it.expiry)
                        }.thenBy { it.name })

                    showViews(
                        it.vouchersMainLayout,
                        it.vouchersListLayout,
                        it.vouchersValidAt
                    )
                    hideViews(it.vouchersError, it.loadingVouchers)

                    vouchersTitle()
                    // A fresh adapter is built on every load, so a refresh replaces the whole list
                    // instead of merging into it.
                    adapter = MemberVouchersAdapter(
                        requireActivity(),
                        sortedList,
                        sessionStar,
                        starAnalytics,
                        alertUtil
                    )
                    it.vouchersListView.adapter = adapter
                    (adapter as? AdapterTraceable)?.onStart(it.vouchersListView)

                    //Remove result fragment
                    removeResultFragment()
                } else {
                    // A null or empty list hides the list layout and falls through to the
                    // no-content view.
                    hideViews(it.vouchersListLayout)
                    errorMessage()
                }

                // Runs for both empty and non-empty results, so the popup can appear even when
                // there are no vouchers.
                checkFirstTime()
            }
            handleRefresher()
        }
    }

    // Show the popup intro only once
    private fun checkFirstTime() {

        try {
            // Any failure, including requireParentFragment throwing when there is no parent, is
            // caught and only logged.
            if (!preferencesStorage.vouchersBoarding) {
                val fragment = requireParentFragment() as? ContainerTabsFragment
                val currentTab = fragment?.tabPosition
                // The popup appears only when the parent is a ContainerTabsFragment on tab
                // position 2. Any other parent type gives a null position, and no popup is shown.
                if (currentTab == 2) {

                    val welcomePopupData = WelcomePopUpData(
                        image = R.drawable.ic_voucher,
                        imageDescription = R.string.voucher_popup_logo_desc,
                        title = Util.getString(R.string.voucher_popup_title),
                        legend = Util.getString(R.string.voucher_popup_legend),
                        item1 = WelcomePopupItem(
                            image = R.drawable.ic_voucher_balance,
                            imageDescription = R.string.voucher_popup_icon1_desc,
                            legend = Util.getString(R.string.voucher_popup_item1_legend)
                        ),
                        item2 = WelcomePopupItem(
                            image = R.drawable.ic_qrcode,
                            imageDescription = R.string.voucher_popup_icon2_desc,
                            legend = Util.getString(R.string.voucher_popup_item2_legend)
                        )
                    )

                    // The flag is saved before the dialog is shown, so if show fails the popup is
                    // not offered again.
                    preferencesStorage.vouchersBoarding = true
                    WelcomeDialogFragment
                        .newInstance(
                            true,
                            welcomePopupData,
                            sessionStar.theme.starTheme

                        ).show(childFragmentManager)
                }
            }
        } catch (ex: Exception) {
            Logger.e(ex.toString())
        }
    }

    override val showBottomNavigationView: Boolean
        get() = true

    /**
     * The no-content view is shown only when the list has no rows. An error during a refresh
     * therefore leaves the previously loaded vouchers on screen.
     */
    override fun onError(error: StarThrowableError) {
        super.onError(error)
        handleRefresher()

        if (binding?.vouchersListView?.childCount == 0) {
            errorMessage()
        }
    }


    /**
     * The list is requested again on every resume, not just the first time, with the loading view
     * shown first.
     */
    override fun onResume() {
        super.onResume()
        checkBottomNavBar()
        //when go to Offers Member we need show LOADING first
        binding?.let { showViews(it.loadingVouchers) }
        getVouchers()
    }

    private fun errorMessage() {
        try {
            binding?.let {
                hideViews(it.vouchersMainLayout, it.loadingVouchers)
                showViews(it.vouchersError)

                // The no-content view is Compose content. Its refresh action goes through
                // onRefresh, so it logs the same analytics event as a swipe.
                it.vouchersError
                    .setContent {
                        val noContent = sessionStar.getNoContent(
                            SessionStar.NoContentCode.DASHBOARD_MY_VOUCHER
                        )
                        NoContentView(
                            null,
                            heading = noContent?.title,
                            content = noContent?.description,
                            onRefresh = { onRefresh() }
                        )
                    }
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }
    //Send request to get vouchers list and hide the title
    private fun getVouchers() {
        // The "valid at" title is hidden until the next successful onData shows it again.
        baseViewModel.getVouchersList()
        binding?.let {
            hideViews(it.vouchersValidAt)
        }
    }

    private fun handleRefresher() {
        binding?.let {
            it.voucherSwipeLoader.isRefreshing = false
            hideViews(it.loadingVouchers)
        }
    }

    private fun vouchersTitle() {
        binding?.let {
            // The text is built from the member's home property in the session's loyalty data.
            it.vouchersValidAt?.text = Util.getPropertyString(
                R.string.valid_voucher_by_property,
                sessionStar.loyalty?.homeProperty
            )
        }
    }


    override fun onRefresh() {
        starAnalytics.logEvent(
            event = EventAnalytics.REFRESH_ON_DEMAND,
            params = hashMapOf(
                ParamAnalytics.TYPE to getString(R.string.vouchers).lowercase()
            )
        )
        binding?.let {
            // The loading view is shown only when the error view is visible. Otherwise the swipe
            // spinner already shows progress over the existing list.
            if (it.vouchersError.visibility == View.VISIBLE) showViews(it.loadingVouchers)
        }
        getVouchers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //when go to Offers Member we need show LOADING first
        binding?.let {
            showViews(it.loadingVouchers)
            // This fragment handles swipe gestures through its onRefresh override.
            it.voucherSwipeLoader.setOnRefreshListener(this)
        }

        loggingTitle = "Offers Member - Vouchers"
    }
}
