/*
 * Feeds the member's offer messages from MessagesManager to the UI and turns them into a sectioned
 * list for display. Calling subscribe copies MessagesManager.offerMessages into the private
 * mediator and registers this view model as a MessagesListener, which onCleared removes. Each
 * new-message callback runs getOffers, so refreshed data flows back through the same mediator
 * source. sortOffersList splits offers into current and upcoming groups, sorts each, and emits
 * heading rows, offer rows and a trailing footer.
 */
package au.com.renralia.app.modules.member.offers.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import au.com.renralia.app.R
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.extensions.capitalizeWords
import au.com.renralia.app.starframework.ui.model.OffersListItem
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.salesforce.MemberMessage
import au.com.renralia.salesforce.MessagesListener
import au.com.renralia.salesforce.MessagesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MemberOffersViewModel @Inject constructor() : BaseViewModel(), MessagesListener {

    /**
     * Field-injected, so it must not be read before Hilt has injected this view model.
     */
    @Inject lateinit var messagesManager: MessagesManager

    private var _memberOffersList = MediatorLiveData<List<MemberMessage>>()

    val memberOfferSelected: MediatorLiveData<MemberMessage> by lazy {
        MediatorLiveData<MemberMessage>()
    }

    val hasOffers: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>()
    }

    /**
     * Created once here, so the list's scroll position lasts as long as the view model rather than
     * a single composition.
     */
    val scrollState = LazyListState(0, 0)

    val memberOffersList: LiveData<List<MemberMessage>>
        get() = _memberOffersList

    override fun onCleared() {
        messagesManager.unSubscribe(this)
        super.onCleared()
    }

    fun findOfferById( messageId: String) : MemberMessage? {
        // Returns the first match only, so later duplicates are ignored; the result is null when
        // nothing matches or offerMessages has no value yet.
        return messagesManager.offerMessages.value?.filter { it.messageId == messageId }?.let {
            if (it.isEmpty()) {
                null
            } else {
                it.first()
            }
        }
    }

    fun getOffers() {
        BadgeManager.instance.refreshMessages = true
        messagesManager.refresh()
    }

    override fun onNewMessages() {
        getOffers()
    }

    fun reset() {
        // The getter then returns the new, source-less mediator, so observers of the old one stop
        // getting updates; subscribe must run again to attach a source.
        _memberOffersList = MediatorLiveData()
    }

    fun setSelected(mailId: String) {
        messagesManager.readSelectedItem(mailId)
    }

    fun sortOffersList(list: List<MemberMessage>): ArrayList<OffersListItem> {
        val offers = ArrayList<OffersListItem>()
        val (currentOffers, upcomingOffers) = splitOffers(list)

        // A section appears only when it is non-empty, but the footer is always added, so an empty
        // input gives a list holding only the footer.
        if (currentOffers.isNotEmpty()) {
            // Current Offers
            offers.add(
                OffersListItem(
                    data = null,
                    title = Util.getString(R.string.current_offers).capitalizeWords(),
                    type = TableListItemType.HEADING
                )
            )
            offers.addAll(currentOffers.map { OffersListItem(data = it) })
        }

        if (upcomingOffers.isNotEmpty()) {
            // Upcoming Offers
            offers.add(
                OffersListItem(
                    data = null,
                    title = Util.getString(R.string.upcoming_offers).capitalizeWords(),
                    type = TableListItemType.HEADING
                )
            )
            offers.addAll(upcomingOffers.map { OffersListItem(data = it) })
        }
        // Footer
        offers.add(OffersListItem(type = TableListItemType.FOOTER))
        return offers
    }

    fun subscribe() {
        // MediatorLiveData rejects re-adding the same source with a different observer, so this
        // should run once per mediator (after reset if repeated).
        _memberOffersList.addSource(messagesManager.offerMessages) { offers ->
            _memberOffersList.value = offers
            hasOffers.postValue(offers!!.isNotEmpty())
        }
        messagesManager.subscribe(this)
    }

    private fun splitOffers(offers: List<MemberMessage>): Pair<List<MemberMessage>, List<MemberMessage>> {
        val currentOffers = ArrayList<MemberMessage>()
        val upcomingOffers = ArrayList<MemberMessage>()
        offers.forEach {
            if (it.isUpcoming) {
                upcomingOffers.add(it)
            } else {
                currentOffers.add(it)
            }
        }

        // Sorts by priority ascending, then fewest days to go, then latest start; two priority-1
        // offers with 3 and 5 days to go list the 3-day one first.
        currentOffers.sortWith(
            compareBy(MemberMessage::priority)
                .thenBy(MemberMessage::offerDaysToGo)
                .thenByDescending(MemberMessage::startsInDays)
        )
        // Sorts by priority, then soonest start; at equal priority startsInDays 2 comes before 7,
        // and full ties keep their input order because sortWith is stable.
        upcomingOffers.sortWith(
            compareBy(MemberMessage::priority)
                .thenBy(MemberMessage::startsInDays)
                .thenBy(MemberMessage::offerDaysToGo)
        )
        return Pair(currentOffers, upcomingOffers)
    }
}
