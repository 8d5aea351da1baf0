/*
 * Serializable ArrayList of PDTSContentItem that adds index removal and a lookup by code.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable
import java.util.ArrayList

class PDTSContent : ArrayList<PDTSContentItem>(), Serializable {

    @Suppress("unused")
    fun remove_2(index: Int): PDTSContentItem {
        return removeAt(index)
    }

    /**
     * Linear scan that returns the first item whose code equals code, so later duplicates are
     * never returned; null when none match or the list is empty.
     */
    fun getPDTSContentItem(code: String): PDTSContentItem? {
        for (item in this) {
            if (item.code == code) {
                return item
            }
        }
        return null
    }
}
