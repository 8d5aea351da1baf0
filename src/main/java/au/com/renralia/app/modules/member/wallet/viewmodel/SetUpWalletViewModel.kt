/*
 * Empty Hilt-injectable view model that holds no state for the wallet set-up screen.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetUpWalletViewModel @Inject constructor(): ViewModel()
