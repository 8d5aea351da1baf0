/*
 * Returns fixed error text, as a function object, for a failed inbox message update.
 */
package com.salesforce.marketingcloud.storage.db

internal object ContentValuesFailureMessage : () -> String {
    override fun invoke(): String {
        return "Unable to create ContentValues for InboxMessage.  Update failed"
    }
}
