/*
 * List of content entries with a lookup by code.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

class CloseWalletContentResponse : ArrayList<CloseWalletContent>(),Serializable {

    fun getWalletContent(code:String?):CloseWalletContent{
        // When codes repeat, the first matching entry wins; when nothing matches, an entry with
        // all six fields empty is returned instead of null.
        return this.firstOrNull { it.code == code } ?: CloseWalletContent("","","","","","")
    }
}
