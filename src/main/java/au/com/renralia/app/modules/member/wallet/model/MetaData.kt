/*
 * Holds paging counts as strings; the two helpers parse them with toInt, so non-numeric or
 * overflowing text throws NumberFormatException.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class MetaData(
    val totalRecords: String,
    val totalPages: String,
    val pageTransactions: String
) : Serializable {
    @Suppress("unused")
    fun totalPagesInt(): Int {
        return totalPages.toInt()
    }
    @Suppress("unused")
    fun totalRecordsInt(): Int {
        return totalRecords.toInt()
    }
}
