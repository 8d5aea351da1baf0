/*
 * Shows one member message's content in a web view under a toolbar whose title depends on the
 * screen the user came from. Once the view exists, it observes the selected offer. If none is
 * selected yet, it finds one by the message ID in the arguments and posts it. Each observed offer
 * sets the title, wires the back button, loads the content and sets the logging title.
 */
package au.com.renralia.app.modules.member.offers.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentMemberOffersDetailWebviewBinding
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.offers.viewmodel.MemberOffersViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack
import au.com.renralia.salesforce.MemberMessage
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.annotations.VisibleForTesting

@AndroidEntryPoint
open class MemberOffersDetailFragment :
    Hilt_MemberOffersDetailFragment<FragmentMemberOffersDetailWebviewBinding, MemberOffersViewModel>() {

    private var titleBar: String? = null
    @VisibleForTesting
    lateinit var offer: MemberMessage

    override fun getLayoutId() : Int {
        return R.layout.fragment_member_offers_detail_webview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObservers { newOffer -> setMemberOfferObserver(newOffer) }
    }

    private fun startObservers(memberOfferObserver: Observer<MemberMessage>) {
        baseViewModel.let { vm ->
            vm.memberOfferSelected.observe(viewLifecycleOwner, memberOfferObserver)
            vm.memberOfferSelected.value?.let { selected ->
                vm.memberOfferSelected.postValue(selected)
            } ?: run {
                // If the arguments lack the ID or no offer matches it, nothing is posted here.
                arguments?.getString(AnalyticsItemType.MESSAGE_ID.value)?.let { messageId ->
                    baseViewModel.let { vm ->
                        vm.findOfferById(messageId)?.let { offer ->
                            vm.memberOfferSelected.postValue(offer)
                            vm.setSelected(offer.messageId)
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun setMemberOfferObserver(newOffer: MemberMessage) {
        offer = newOffer
        // The offers string is used only when the previous fragment was the offers list; any other
        // origin uses the my_notifications string.
        val cameFromOffers = NavigationTrack.previousFragment is MemberOffersListFragment
        titleBar =
            if(cameFromOffers) getString(R.string.offers)
            else getString(R.string.my_notifications)

        binding?.let {
            it.toolbar?.let { toolBar ->
                toolBar.setTitle(titleBar)
                toolBar.backButton.setOnClickListener {
                    (requireActivity() as? MemberActivity)?.showBottomNav(cameFromOffers)
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

        }
        updateUI()
    }

    private fun updateUI() {
        // Nothing is loaded when the offer has no content, and the content string is passed to
        // loadUrl as is.
        offer.content?.let {
            binding?.let { binding ->
                binding.offersDetailContent.loadUrl(it)
            }
        }
        // The prefix depends on whether the title contains the NOTI value, ignoring case; for
        // example, an offer titled Sale reached from offers logs "Offers Member - Member Offers -
        // Sale".
        var title = if (titleBar?.contains(AnalyticsItemType.NOTI.value, true) == true) "Account Notifications Inbox - " else "Offers Member - Member Offers -"
        title = title + " " + offer.title
        loggingTitle = title
    }

}
