/*
 * Fetches the member's vouchers from the injected data source in a coroutine on the base class's
 * scope, then hands the response to the base class's enqueue.
 */
package au.com.renralia.app.modules.member.vouchers.viewmodel

import au.com.renralia.app.modules.member.vouchers.data.MemberVouchersDataSource
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.utils.Logger

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MemberVouchersViewModel @Inject constructor(
    private val memberVouchersDataSource: MemberVouchersDataSource
) : BaseViewModel() {

    fun getVouchersList() {
        // Logs the scope's coroutine context, so the dispatcher the launch will use can be
        // checked.
        Logger.i("Thread check :: ${scope.coroutineContext}")
        scope.launch {
            val response = memberVouchersDataSource.getVouchers()
            enqueue(response)
        }
    }

}
