/*
 * Holds the member's inbox messages, newest first, and keeps them current. get() either asks the
 * messages manager to refresh or posts a sorted copy of the cached inbox. On first use it also
 * attaches the manager's inbox LiveData as a source and subscribes a listener that calls get() on
 * new messages. The ready flag guards that attaching, and unsubscribe() undoes it and clears the
 * flag, so the next get() attaches again.
 */
package au.com.renralia.app.modules.member.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.salesforce.MemberMessage
import au.com.renralia.salesforce.MessagesListener
import au.com.renralia.salesforce.MessagesManager
import au.com.renralia.salesforce.SFMCSdkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    val messagesManager: MessagesManager,
    val salesForceManager: SFMCSdkManager
) : BaseViewModel() {

    private var _notificationsList  = MediatorLiveData<List<MemberMessage>>()

    /**
     * True while the inbox source and listener are attached, which prevents adding them twice.
     */
    private var ready = false
    val notificationSelected : MediatorLiveData<MemberMessage> by lazy { MediatorLiveData<MemberMessage>() }

    private val messagesListener = object : MessagesListener {
        override fun onNewMessages() {
            get()
        }
    }

    val notificationsList: LiveData<List<MemberMessage>>
        get() = _notificationsList

    private fun getInboxMessages(reload: Boolean) {
        if (reload && salesForceManager.getRefreshRequired()) {
            BadgeManager.instance.refreshMessages = true
            messagesManager.refresh()
        } else {
            // sortedBy then reversed puts the newest sendDate first; a null inbox value posts
            // null.
            _notificationsList.postValue(
                messagesManager.inboxMessages.value
                    ?.sortedBy { it.sendDate }
                    ?.reversed()
            )
        }
        if (!ready) {
            // Newest messages first
            _notificationsList.addSource(messagesManager.inboxMessages) { messages ->
                val messageList: List<MemberMessage> =
                    messages
                        .sortedBy { it.sendDate }
                        .reversed()
                Logger.d(
                    "SFMC",
                    "Messages updated Inbox ${messageList.size} "
                )
                _notificationsList.postValue(messageList)
            }
            messagesManager.subscribe(messagesListener)
            ready = true
        }
    }

    override fun onCleared() {
        unsubscribe()
        _notificationsList.postValue(emptyList())
        _notificationsList = MediatorLiveData<List<MemberMessage>>()
        super.onCleared()
    }

    fun get(reload: Boolean = true) {
        getInboxMessages(reload)
    }

    fun hasPeakData(): Boolean {
        // A null inbox counts as false; for example, 31 messages gives true and 30 gives false.
        return messagesManager.inboxMessages.value?.let { it.size > 30 }?:false
    }

    fun unsubscribe() {
        ready = false
        // Removing the source stops the mediator from sorting and posting further inbox updates.
        _notificationsList.removeSource(messagesManager.inboxMessages)
        messagesManager.unSubscribe(messagesListener)
    }
}
