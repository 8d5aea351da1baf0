/*
 * Singleton that links the logged-in member's customer number to the Marketing Cloud registration
 * and forwards static calls to its MessagesManager. The constructor stores itself in the
 * companion's instance, and until then the static methods do nothing. register checks the login
 * state and the contact key, waits 500 ms, then calls linkDeviceMember, which sets the
 * registration values and restarts messages.
 */
package au.com.renralia.salesforce

import android.annotation.SuppressLint
import au.com.renralia.app.StarApplication
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class MessagesHandler @Inject constructor(
    private val session: SessionStar,
    val messagesManager: MessagesManager,
    private val application: StarApplication
) {
    @Inject
    lateinit var coroutineDispatcherProvider: CoroutineDispatcherProvider

    init {
        // Later constructions replace the earlier reference that the companion methods use.
        instance = this
    }

    /**
     * Refresh device linked via ContactKey
     */
    internal fun linkDeviceMember() {
        session.userInfo?.customerNumber.let {
            Logger.d(tag = "SFMC", "linkDeviceMember  = $it")
            // register only calls this with a non-null number, but a direct caller with no
            // customer number gets an exception.
            if (it == null)
                throw RuntimeException("Link error customerNumber is null ")
            else
                application.salesForceManager.setRegistrationValues(it)
        }
        restartMessages()
    }

    /**
     * Links the logged-in member to the device after a short delay
     * when the contact key differs from the customer number
     */
    fun register() {
        try {
            session.userInfo?.customerNumber.let {
                if (
                    session.isUserLoggedIn
                    &&
                    (it != null)
                    &&
                    it != application.salesForceManager.getContactKey()
                )
                    // runBlocking holds the calling thread until the launched coroutine, including
                    // its 500 ms delay, has finished.
                    runBlocking {
                        launch(coroutineDispatcherProvider.Default()) {
                            delay(500)
                            linkDeviceMember()
                        }
                    }
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    fun updateMessagesCount() {
        instance?.messagesManager?.updateMessagesCount()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: MessagesHandler? = null
        var messagesReady = false
        /**
         * With force false the call does nothing.
         */
        fun refreshMessages(force : Boolean = true){
            if (force) {
                // The badge flag is set even when no instance exists yet to refresh.
                BadgeManager.instance.refreshMessages = true
                instance?.messagesManager?.refresh()
            }
        }
        fun markAsRead(msgId: String) {
            instance?.messagesManager?.readSelectedItem(msgId)
        }

        fun restartMessages() {
            instance?.messagesManager?.restart()
        }
    }
}
