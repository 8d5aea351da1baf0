/*
 * Wraps the SDK's inbox message list in a suspending function object, so a coroutine can call it
 * with its scope and get those messages.
 */
package au.com.renralia.salesforce

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import kotlinx.coroutines.CoroutineScope

internal class MessagesManagerReadMessagesClosure1x2(
    private val sdk: MarketingCloudSdk
) : suspend (CoroutineScope) -> List<InboxMessage> {
    override suspend fun invoke(scope: CoroutineScope): List<InboxMessage> =
        sdk.inboxMessageManager.messages
}
