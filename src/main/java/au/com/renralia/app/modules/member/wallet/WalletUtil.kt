/*
 * Holds one process-wide WalletStatus LiveData that starts with no value and any caller can set.
 */
package au.com.renralia.app.modules.member.wallet

import androidx.lifecycle.MutableLiveData

import au.com.renralia.app.modules.member.wallet.model.WalletStatus

object WalletUtil {
    val assumedStatus: MutableLiveData<WalletStatus> = MutableLiveData()
}
