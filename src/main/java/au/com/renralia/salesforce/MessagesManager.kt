/*
 * Keeps the app's copy of Marketing Cloud inbox messages. It asks the SDK to refresh, reads the
 * SDK messages on a coroutine, converts them to MemberMessage and splits them into an offers map
 * and an inbox map, which are published through LiveData. Unread counts from both maps feed the
 * badge manager and the MemberActivity badges. Marking a message read flags it locally, cancels
 * its notification and marks the matching SDK message read. Ids marked read before they are loaded
 * wait in the badge manager until the next split.
 */
package au.com.renralia.salesforce

import android.app.NotificationManager
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.renralia.app.StarApplication
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.starframework.extensions.addYears
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager

import java.util.Date
import java.util.HashSet
import java.util.TreeMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsFirst
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One shared instance: its coroutines run on Dispatchers.IO, and it is the callback passed to the
 * SDK inbox refresh, so onRefreshComplete drives each reload.
 */
@Singleton
class MessagesManager @Inject constructor(
    private val application: StarApplication,
    private val session: SessionStar,
    private val badgeManager: BadgeManager
) : CoroutineScope, InboxMessageManager.InboxRefreshListener {

    private var job: Job? = null

    /**
     * Set by refresh and cleared in onRefreshComplete, so refresh requests made while one is
     * pending are dropped.
     */
    private var refreshing = false

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Sorted SDK messages from the last load, searched by markAsRead; reading it before the first
     * load throws, which markAsRead catches and turns into false.
     */
    private lateinit var sfmcMessages: List<InboxMessage>
    /**
     * Both maps are replaced whole on each split; as TreeMaps they iterate in string order of key,
     * which is the order of the published lists.
     */
    private var offerMessagesMap: TreeMap<String, MemberMessage> = TreeMap()
    private var inboxMessagesMap: TreeMap<String, MemberMessage> = TreeMap()
    private var listeners = HashSet<MessagesListener>()

    private val _offerMessages = MutableLiveData<List<MemberMessage>>()
    private val _inboxMessages = MutableLiveData<List<MemberMessage>>()

    val offerMessages: LiveData<List<MemberMessage>>
        get() = _offerMessages

    val inboxMessages: LiveData<List<MemberMessage>>
        get() = _inboxMessages

    /**
     * Starts ten years back, is set to the current time on each successful refresh and is only
     * read by the log in refresh.
     */
    private var lastUpdate: Date = Date().addYears(-10)

    /**
     * Cancels the first active notification whose title extra equals the given title; if none
     * matches, first() throws and the catch only logs.
     */
    private fun cancelNotification(context: Context, title: String) {
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val activeNotifications = notificationManager.activeNotifications
            if (activeNotifications.isNotEmpty()) {
                activeNotifications.filter {
                    val titleNotification = it.notification.extras.getString("android.title")
                    (titleNotification == title)
                }.first().let { activeNotification ->
                    notificationManager.cancel(activeNotification.tag, activeNotification.id)
                    Logger.d("SFMC", "Cancelling Active Notification ID: ${activeNotification.id} --> $title")
                }
            }
        } catch (e: Exception) {
            Logger.d("SFMC", "Error Cancelling  Notification --> $title")
        }
    }

    /**
     * Applies read marks saved as a comma list: ids now in the inbox map are marked read, the rest
     * are stored back. For example, with "a,b,c" and only b loaded, the buffer holds ",a,c", the
     * leading comma is dropped and "a,c" is stored.
     */
    private fun checkForReads() {
        // update unread messages
        val markRead = badgeManager.markRead.getValue()
        if (markRead.isNotEmpty()) {
            val split = markRead.split(",")
            val msgIdNotFound = StringBuffer("")
            split.forEach { msgId ->
                if (inboxMessagesMap[msgId] != null) {
                    markAsRead(msgId)
                } else {
                    Logger.e("SFMC", "   Message marked for READ - not found : $msgId")
                    msgIdNotFound.append(",$msgId")
                }
            }
            if (msgIdNotFound.isNotEmpty()) msgIdNotFound.deleteCharAt(0)
            badgeManager.markRead.setValue(msgIdNotFound.toString())
        }
    }

    /**
     * Returns false when the id is not in the inbox map or a step throws, and true otherwise, even
     * when no SDK message matches and only the local flags change.
     */
    private fun markAsRead(messageId: String): Boolean {
        Logger.d("SFMC", "SEARCH $messageId IN ${inboxMessagesMap.keys}")
        val messageMember: MemberMessage? = inboxMessagesMap[messageId]

        return messageMember?.let { msgMember ->
            msgMember.titleNotification?.let {
                cancelNotification(application, it)
            }
            try {
                // Offers are also put in the inbox map, so the flag is set through both maps to
                // keep both unread counts in step.
                offerMessagesMap[messageId]?.isRead = true
                inboxMessagesMap[messageId]?.isRead = true

                msgMember.isRead = true

                Logger.d("SFMC", " ---> message read Local : $messageId ${msgMember.messageIdCoded}")

                Logger.d("SFMC", "SEARCH ${msgMember.messageIdCoded} IN ${sfmcMessages.map { it.id() }}" )
                // The SDK message is matched on messageIdCoded, not on the map key.
                val filter = sfmcMessages.filter { it.id() == msgMember.messageIdCoded }

                if (filter.isNotEmpty()) {
                    filter.first().let { inboxMessage ->
                        application.salesForceManager.marketingCloudSdk?.let {
                            it.inboxMessageManager.setMessageRead(inboxMessage)
                            it.analyticsManager.trackInboxOpenEvent(inboxMessage)
                            Logger.d("SFMC", " ---> message read in Server : $messageId ${msgMember.messageIdCoded}")
                        }
                    }
                } else {
                    Logger.d("SFMC", " ---> message read NOT FOUND :$messageId ${msgMember.messageIdCoded}")
                }
                return@let true
            } catch (e: Exception) {
                Logger.e("SFMC", "Error reading $messageId $e")
                return false
            }
        } ?: (Logger.d("SFMC", " ---> message read NOT FOUND :$messageId").let { return false })
    }

    /**
     * A listener that throws is removed through the iterator, so the loop carries on over the
     * rest.
     */
    private fun notifyNewMessage() {
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            try {
                listener.onNewMessages()
            } catch (e: Exception) {
                iterator.remove()
            }
        }
    }

    /**
     * postValue allows calls from the IO coroutine; each list is a snapshot in key order.
     */
    private fun postValues() {
        _offerMessages.postValue(offerMessagesMap.values.toList())
        _inboxMessages.postValue(inboxMessagesMap.values.toList())
    }

    private fun processMessages(newMessages: List<MemberMessage>) {
        try {
            var memberMessages = mutableListOf<MemberMessage>()
            memberMessages.addAll(newMessages)
            splitMessages(memberMessages)
            updateMessagesCount()
        } catch (e: Exception) {
            e.message?.let { Logger.e(it) }
        }
    }

    fun findMessageById(msgId: String, isOffer: Boolean = false): MemberMessage? {
        return if (isOffer) offerMessagesMap[msgId] else inboxMessagesMap[msgId]
    }

    /**
     * Returns the first message, in key order, whose title matches ignoring case; inbox lookups
     * also see entries stored under id-requestId keys.
     */
    fun findMessageByTitle(title: String, isOffer: Boolean): MemberMessage? {
        var messagesMap = if (isOffer) offerMessagesMap else inboxMessagesMap

        val memberMessages = mutableListOf<MemberMessage>()
        memberMessages.addAll(messagesMap.values)

        val it = memberMessages.toList().iterator()
        while (it.hasNext()) {
            val memberMessage = it.next() as MemberMessage
            if (memberMessage.title.equals(title, true)) return memberMessage
        }
        return null
    }

    /**
     * On failure the SDK messages are still read when nothing is loaded yet; otherwise the current
     * lists are posted again so observers get a value.
     */
    override fun onRefreshComplete(success: Boolean) {
        refreshing = false
        if (success) {
            Logger.d("SFMC", "SDK refresh messages successful")
            lastUpdate = Date()
            readMessages()
            application.salesForceManager.refreshRequired = false
        } else {
            Logger.e("SFMC", "SDK refresh messages failed")
            if (inboxMessagesMap.isEmpty()) {
                readMessages()
            } else {
                postValues()
            }
        }
    }

    private fun readMessages() {
        if (job != null) return

        application.salesForceManager.marketingCloudSdk?.let { marketingCloudSdk ->
            Logger.d("SFMC", " ---> getting MESSAGES")

            // Reads the SDK list on Dispatchers.Default, then converts, splits and publishes it in
            // this IO scope.
            launch {

                sfmcMessages = withContext(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
                    marketingCloudSdk.inboxMessageManager.messages
                }

                if (sfmcMessages.isNotEmpty()) {
                    // nulls are last, biggest to smallest
                    sfmcMessages = sfmcMessages.sortedWith(compareByDescending(nullsFirst(naturalOrder<Date>())) { it.sendDateUtc() })
                    sfmcMessages.map { Logger.d("SFMC", "   sfmsg = $it") }
                    val newMessages: MutableList<MemberMessage> = mutableListOf()

                    sfmcMessages.forEach { message ->
                        newMessages.add(MessageUtil.toMessage(message))
                    }
                    processMessages(newMessages)
                }

                // Lists are posted even when the SDK returned none, and messagesReady is set only
                // after that.
                postValues()
                Logger.d("SFMC", " ---> inbox ${inboxMessagesMap.keys.size} ${inboxMessagesMap.keys}")
                Logger.d("SFMC", " ---> DONE MESSAGES")

                MessagesHandler.messagesReady = true
            }
            job = null
        }
    }

    /**
     * Rebuilds both maps, keeping messages that are not expired, not an expired offer and owned by
     * the customer number, which is passed on as null when there is no loyalty data.
     */
    private fun splitMessages(messages: MutableList<MemberMessage>) {
        offerMessagesMap = TreeMap()
        inboxMessagesMap = TreeMap()
        session.loyalty?.customerNumber.let { customerNum ->
            messages.forEach {  memberMessage ->
                if (!memberMessage.isExpired &&
                    !memberMessage.isOfferExpired &&
                    memberMessage.isMessageOwned(customerNum)) {
                    if (memberMessage.isOffer) {
                        // A repeated offer id replaces the earlier offer.
                        offerMessagesMap[memberMessage.messageId] = memberMessage
                    }

                    // Example: two messages with id m1 and request ids r1 and r2 give inbox keys
                    // m1 and m1-r2; a third m1 with r2 would replace m1-r2.
                    if (inboxMessagesMap.containsKey(memberMessage.messageId)) {
                        // duplicate id: keep it under an id-requestId key
                        inboxMessagesMap["${memberMessage.messageId}-${memberMessage.requestId}"] = memberMessage
                        Logger.e("SFMC", "Message duplicate ${memberMessage.messageId}")
                    } else {
                        inboxMessagesMap[memberMessage.messageId] = memberMessage
                    }

                } else {
                    Logger.d("SFMC", "  ... msg Filtered OUT -> ${memberMessage.messageId} ")
                }
            }
        }
        // Pending read marks are applied only once the new inbox map is complete.
        checkForReads()
    }

    private fun unReadInboxCount(): Int {
        return inboxMessagesMap.values.filter { !it.isRead }.size
    }

    private fun unReadOffersCount(): Int {
        return offerMessagesMap.values.filter { !it.isRead }.size
    }

    fun readSelectedItem(messageId: String) {
        try {
            // Counts are refreshed only when markAsRead found the message.
            if (markAsRead(messageId)) {
                updateMessagesCount()
            } else {
                Logger.e("SFMC", "message read not found $messageId")
            }
        } catch (e: Exception) {
            Logger.d("SFMC", "Error mark read $messageId")
        }
    }

    fun refresh() {
        if (refreshing) return
        Logger.d("SFMC", "REFRESH MESSAGES since $lastUpdate")
        refreshing = true

        application.salesForceManager.marketingCloudSdk?.let { marketingCloudSdk ->
            marketingCloudSdk.inboxMessageManager?.refreshInbox(this)
        }
    }

    /**
     * While the SDK is not ready this relaunches itself every 2000 ms; once ready it requests a
     * refresh and notifies listeners at once, before the refresh completes.
     */
    fun restart() {
        application.salesForceManager.refreshRequired = true
        Logger.d("SFMC", "Restarting Messages Manager ${inboxMessagesMap.size}")
        if (!application.salesForceManager.sdkReady) {

            Logger.d("SFMC", "SDK not ready to fetch messages")
            launch {
                delay(2000)
                restart()
            }
            return
        }

        refresh()
        notifyNewMessage()
    }

    fun subscribe(listener: MessagesListener) {
        listeners.add(listener)
    }

    fun unSubscribe(listener: MessagesListener) {
        listeners.remove(listener)
    }

    /**
     * Redraws only the MemberActivity badges whose count changed. The account badge is unread
     * inbox plus the profile incomplete count, so 3 unread and 1 incomplete show 4.
     */
    fun updateMessagesCount() {
        val offerCount = unReadOffersCount()
        val inboxCount = unReadInboxCount()
        val profileIncompleteCount = badgeManager.profileIncompleteCount.getIntValue()
        val accountCount = inboxCount + profileIncompleteCount
        badgeManager.offerCount.setValue(offerCount.toString())
        badgeManager.inboxCount.setValue(inboxCount.toString())

        when (val activity = NavigationTrack.latestActivity) {
            is MemberActivity -> {
                if (offerCount != activity.countBadgeOffers) {
                    activity.renderBadge(offerCount, true)
                }
                if (accountCount != activity.countBadgeAccount) {
                    activity.renderBadge(accountCount, false)
                }
            }
        }

         Logger.d("SFMC", "updateMessagesCount :MessageManager -> $badgeManager : offers:$offerCount inbox:$inboxCount account:$profileIncompleteCount")
    }
}
