/*
 * Shows the member's inbox messages as a list with pull-to-refresh. onViewCreated binds
 * NotificationsViewModel and observes its notificationsList; each emission is stored in the
 * notifications field and drawn by updateNotifications, which either builds a new adapter or shows
 * a no-content result. onResume and onRefresh both call notificationsViewModel.get() to reload.
 * Item clicks log analytics, mark the message read and route offers, promos and other messages to
 * different destinations. onDestroyView releases the adapter, the view model subscription and the
 * binding links.
 */
package au.com.renralia.app.modules.member.notifications.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentNotificationsBinding
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.notifications.viewmodel.NotificationsViewModel
import au.com.renralia.app.modules.member.offers.viewmodel.MemberOffersViewModel
import au.com.renralia.app.modules.welcome.HomeActivity
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.salesforce.MemberMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@AndroidEntryPoint
class NotificationsFragment :
    Hilt_NotificationsFragment<FragmentNotificationsBinding, VoidViewModel>(),
    NotificationsAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rebuilt on every non-empty update and cleared in onDestroyView; onResume treats non-null as
     * a sign that a list is already showing and hides the loading views at once.
     */
    private var adapter: NotificationsAdapter? = null
    /**
     * Last list from the view model; updateNotifications treats null the same as empty.
     */
    private var notifications: List<MemberMessage>? = null

    override fun getLayoutId(): Int = R.layout.fragment_notifications

    /**
     * Scoped to this fragment, while the offers view model below is shared with the host activity.
     */
    private val notificationsViewModel by viewModels<NotificationsViewModel>()
    private val memberOffersViewModel: MemberOffersViewModel by activityViewModels()



    /**
     * Bottom navigation stays hidden here; onResume also hides it when the host is a HomeActivity.
     */
    override val showBottomNavigationView = false


    /**
     * Clears the variables and cleans the Binding.
     */
    override fun onDestroyView() {
        adapter = null
        notificationsViewModel.unsubscribe()
        binding?.setLifecycleOwner(null)
        binding?.viewModel = null
        super.onDestroyView()
    }

    /**
     * Reloads the notifications, waiting a second first when peak data is present.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            hideLoading()
            binding?.let { hideViews(it.loading) }
        }

        (requireActivity() as? HomeActivity<*>)?.showBottomNav(false)

        // With peak data present get() runs after 1000 ms, otherwise after 0 ms; lifecycleScope
        // cancels the wait if the fragment is destroyed first.
        val delay: Long = if (notificationsViewModel.hasPeakData()) 1000L else 0L
        lifecycleScope.launch {
            delay(delay)
            notificationsViewModel.get()
        }
    }

    /**
     * Shows the notifications list, or the no-content message when there are none.
     */
    private fun updateNotifications() {
        hideLoading()
        val notifications = this.notifications.orEmpty()

        if (notifications.isNotEmpty()) {
            // The adapter gets a mutable copy, not the list held in the notifications field.
            adapter = NotificationsAdapter(requireContext(), notifications.toMutableList(), this)
            binding?.let {
                it.notificationsListView.adapter = adapter
                showViews(it.notificationsLayout, it.notificationsListView, it.notificationsLegalFooter)
                hideViews(it.loading)
            }
            // Removes any no-content result left over from an earlier empty load.
            removeResultFragment()
        } else {
            binding?.let {
                showViews(it.loading)
                hideViews(it.notificationsLayout)
            }
            // A null or zero-message list ends here and shows the DASHBOARD_NOTIFICATION
            // no-content result inside notifications_layout.
            errorMessage()
        }

        // Stops the swipe spinner on both the empty and the non-empty path.
        binding?.swipeLayout?.isRefreshing = false
    }

    private fun errorMessage() {
        // Anything thrown while showing the result fragment is logged, not rethrown, so an empty
        // inbox does not end the screen.
        try {
            binding?.let {
                hideViews(it.notificationsLegalFooter, it.loading)
                showViews(it.notificationsLayout)
            }
            getResultInFragment(SessionStar.NoContentCode.DASHBOARD_NOTIFICATION, R.id.notifications_layout)
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setLifecycleOwner(this)

        binding?.apply {
            viewModel = notificationsViewModel
            loggingTitle = "Account Notifications Inbox"
            showViews(loading)

            // Tied to viewLifecycleOwner, so the observer is dropped with each view and added
            // again when a new view is created.
            notificationsViewModel.notificationsList.observe(viewLifecycleOwner) {
                // Update notifications with the new data.
                notifications = it
                updateNotifications()

                // Remove progress.
                hideViews(loading)
                swipeLayout.isRefreshing = false
            }

            toolbar.backButton.setOnClickListener {
                popBackTop()
            }
        }

        // Pulling down calls onRefresh on this fragment.
        binding?.swipeLayout?.setOnRefreshListener(this)
    }

    /**
     * When a user selects an item, it goes to the next screen
     */
    override fun onItemClicked(msg: MemberMessage?) {
        if (msg != null) {
            sendAnalyticsEvent(msg)

            // Marked read before routing; the whole list is redrawn once routing is done.
            notificationsViewModel.messagesManager.readSelectedItem(msg.messageId)
            // An offer is checked first, so a message flagged as both offer and promo opens the
            // offers detail screen.
            if (msg.isOffer) {
                // The selected offer is posted to the activity's offers view model before navigating,
                // so the offers detail screen can read it there.
                memberOffersViewModel.memberOfferSelected.postValue(msg)
                navigate(NotificationsFragmentDirections.actionNotificationsFragmentToNotificationOffersDetailFragment())
            } else if (msg.isPromo) {
                // A promo with no URL, or a host that is not a MemberActivity, opens nothing; the
                // message is still marked read and logged.
                msg.promoUrl?.let { promoUrl ->
                    (requireActivity() as? MemberActivity)?.let { activity ->
                        activity.deepLinkingManager.handleInboxDeepLink(activity, promoUrl)
                    }
                }
            } else {
                navigate(NotificationsFragmentDirections.actionNotificationsFragmentToNotificationsDetailFragment(msg))
            }

            adapter?.notifyDataSetChanged()
        }
    }

    override fun onRefresh() {
        // Flags that a refresh is required before get() reloads the list.
        salesForceManager.setRefreshRequired(true)
        starAnalytics.logEvent(EventAnalytics.REFRESH_ON_DEMAND, hashMapOf(ParamAnalytics.TYPE to "inbox"))
        // The spinner stops at once; the observer clears it again when the new list arrives.
        binding?.swipeLayout?.isRefreshing = false

        notificationsViewModel.get()
    }

    private fun sendAnalyticsEvent(msg: MemberMessage) {
        // Records the message type and title for each tapped message.
        starAnalytics.logEvent(
            EventAnalytics.INBOX_ACTION,
            hashMapOf(
                ParamAnalytics.TYPE to msg.typeMessage.type,
                ParamAnalytics.ITEM_DETAIL to msg.title
            )
        )
        val type = AnalyticsItemType.CAROUSEL
    }
}
