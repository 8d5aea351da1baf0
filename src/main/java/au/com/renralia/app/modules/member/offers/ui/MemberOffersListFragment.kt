/*
 * Shows the member's offers, switching between a loading indicator, the list and a no-content
 * message as the view model's LiveData changes. onViewCreated resets and subscribes the view
 * model, then starts the observers. Each onResume shows the loader and calls getOffers, whose
 * results arrive through hasOffers and memberOffersList. Tapping an item marks it read, may log
 * analytics, records the selection in the view model and replaces this view with a detail
 * fragment.
 */
package au.com.renralia.app.modules.member.offers.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentMemberOffersListBinding
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.offers.viewmodel.MemberOffersViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.ResultView
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsListItem
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.salesforce.MemberMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberOffersListFragment :
    Hilt_MemberOffersListFragment<FragmentMemberOffersListBinding, MemberOffersViewModel>() {

    /**
     * Set true only after the view model is subscribed and the observers are attached.
     */
    @VisibleForTesting
    var viewReady = false

    @Suppress("detekt:MagicNumber")
    override val showBottomNavigationView: Boolean
        get() = true

    /**
     * Fills the error compose view from the DASHBOARD_MY_OFFERS no-content entry; when that entry
     * is null, heading and content are both passed as null.
     */
    private fun errorMessage() {
        binding?.offersError?.setContent {
            val content = sessionStar.getNoContent(SessionStar.NoContentCode.DASHBOARD_MY_OFFERS)
            StarAppTheme {
                ResultView(
                    heading = content?.title,
                    content = content?.description,
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_offers_list
    }

    /**
     * Analytic is being sent / or not, depending on [fromOfferList]
     */
    fun onOfferItemClicked(msg: MemberMessage, fromOfferList: Boolean = true) {
        // Callers that pass false skip both analytics events but still select the offer and open
        // the detail view.
        if (fromOfferList) sendAnalyticsEvent(msg)

        // Once a message is opened, tell the application view model this is the view that's
        // currently shown.
        baseViewModel.memberOfferSelected.postValue(msg)
        baseViewModel.setSelected(msg.messageId)

        // Replace this view with a new detail one.
        showFragment(MemberOffersDetailFragment())
    }

    override fun onResume() {
        super.onResume()
        checkBottomNavBar()
        // The loader stays visible until the hasOffers observer hides it when a result arrives.
        binding?.loadingOffers?.let { showViews(it) }
        baseViewModel.getOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loggingTitle = "Offers Member - Member Offers"

        // These run on every view creation, including when the view is rebuilt after returning
        // from the back stack.
        baseViewModel.reset()
        baseViewModel.subscribe()

        // The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // rather than when the fragment is.
        startObservers()
        viewReady = true
    }

    private fun startObservers() {
        baseViewModel.hasOffers.observe(
            viewLifecycleOwner
        ) { isOffers ->
            binding?.let {
                // True shows the list and hides the error; false does the reverse and fills the
                // error content. Both branches hide the loader.
                if (isOffers) {
                    showViews(it.offersListLayout)
                    hideViews(it.offersError)

                    removeResultFragment()
                } else {
                    hideViews(it.offersListLayout)
                    showViews(it.offersError)

                    errorMessage()
                }

                hideViews(it.loadingOffers)
            }
        }

        baseViewModel.memberOffersList.observe(
            viewLifecycleOwner
        ) { list ->
            list.forEach { msg ->
                msg.imageUrl.let {
                    // Null or empty image URLs are skipped, so only real addresses are preloaded.
                    if (!it.isNullOrEmpty()) {
                        imageUtil.preloadImages(
                            requireContext(),
                            it.toString()
                        )
                    }
                }
            }

            // The content is replaced on each list emission, which re-sorts the list and starts a
            // new isFirstLoad flag.
            binding?.offersListView?.setContent {
                val sortedOffers = baseViewModel.sortOffersList(list)
                var isFirstLoad = true // This first initial load doesn't count as analytics event send !!
                StarAppTheme {
                    MemberOffersList(
                        list = sortedOffers,
                        state = baseViewModel.scrollState,
                        callable = { param ->
                            if (isFirstLoad) {
                                isFirstLoad = false
                            } else {
                                // For example, visible indices [0, 2] log two list items, with the
                                // titles of sortedOffers[0] and sortedOffers[2].
                                param.second.let { list ->
                                    // Send a list analytics item for each visible item indicated in the list
                                    list?.forEach { index ->
                                        starAnalytics.logSelectItemList(
                                            item = AnalyticsListItem(
                                                listName = "Offers Member",
                                                type = AnalyticsItemType.LIST.value,
                                                itemId = sortedOffers[index].data?.title
                                            )
                                        )
                                    }
                                }
                            }

                            param.first?.let { index ->
                                sortedOffers[index].data?.let {
                                    // The offer is marked read before it is passed on, and the
                                    // default fromOfferList of true means tap analytics are sent.
                                    it.isRead = true
                                    onOfferItemClicked(it)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Sends two events per tap: an offers action carrying the status label and the title, then a
     * list selection carrying the list name, section and title.
     */
    private fun sendAnalyticsEvent(msg: MemberMessage) {
        // Offer status label, upper-cased for analytics.
        val type = if (msg.isUpcoming) {
            // An upcoming offer gets the upcoming string upper-cased; any other offer gets the
            // current string upper-cased.
            getString(R.string.upcoming).uppercase()
        } else {
            getString(R.string.current).uppercase()
        }
        starAnalytics.logEvent(
            event = EventAnalytics.OFFERS_ACTION,
            params = hashMapOf(
                ParamAnalytics.TYPE to type,
                ParamAnalytics.ITEM_DETAIL to msg.title
            )
        )

        starAnalytics.logEvent(
            event = EventAnalytics.SELECT_ITEM,
            params = hashMapOf(
                ParamAnalytics.TYPE to AnalyticsItemType.LIST.value,
                ParamAnalytics.ITEM_LIST_NAME to "Offers Member",
                ParamAnalytics.SECTION to AnalyticsItemType.OFFERS.value,
                ParamAnalytics.ITEM_ID to msg.title
            )
        )
    }
}
