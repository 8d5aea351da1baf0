/*
 * Returns fixed error text, as a function object, for a failed inbox message read.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxMessageReadFailureMessage : () -> String {
    override fun invoke(): String {
        return "Failed to read InboxMessage from our local storage."
    }
}
