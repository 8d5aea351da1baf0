/*
 * Wallet view model that waits for a PIN arriving by SMS and hands it to a caller-supplied
 * callback, with listener teardown going through the shared SmsManager.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.SmsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OtpVerificationViewModel @Inject constructor(
    digitalWalletDataSource: DigitalWalletDataSource,
) : BaseWalletViewModel(digitalWalletDataSource) {

    override fun unregisterSmsReceiver() {
        SmsManager.unregisterReceiver()
    }

    fun requestPin(onPin: Callable<String>) {
        // Errors while listening are only logged, so onPin is never called for them.
        SmsManager.listenForPin({ pin ->
            onPin.call(pin)
        }, { exception -> Logger.e(exception) })
    }
}
