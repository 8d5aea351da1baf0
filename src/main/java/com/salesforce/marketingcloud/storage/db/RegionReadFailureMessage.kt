/*
 * Returns fixed error text, as a function object, for a failed region database read.
 */
package com.salesforce.marketingcloud.storage.db

internal object RegionReadFailureMessage : () -> String {
    override fun invoke(): String {
        return "Unable to read region from DB"
    }
}
