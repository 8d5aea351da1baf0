package au.com.renralia.salesforce

import com.salesforce.marketingcloud.messages.inbox.InboxMessage

// Compares inbox messages by send date in descending order.
class MessagesManagerReadMessagesInvokeSuspendInlinedCompareByDescendingClosure1x1<T>(
    private val comparator: Comparator<Any?>
) : Comparator<T> {
    /**
     * Arguments are swapped before delegating, so newer send dates sort first; both values must be
     * InboxMessage or the cast throws.
     */
    override fun compare(o1: T, o2: T) =
            comparator.compare((o2 as InboxMessage).sendDateUtc(), (o1 as InboxMessage).sendDateUtc())
}
