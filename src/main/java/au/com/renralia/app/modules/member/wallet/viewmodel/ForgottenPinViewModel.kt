/*
 * Hilt-injected view model with no state or behaviour of its own.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgottenPinViewModel @Inject constructor(): ViewModel()
