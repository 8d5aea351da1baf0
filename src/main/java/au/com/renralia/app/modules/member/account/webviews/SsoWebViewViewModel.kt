/*
 * Hilt-injected view model with no dependencies or state beyond BaseViewModel.
 */
package au.com.renralia.app.modules.member.account.webviews

import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SsoWebViewViewModel
@Inject
constructor(
) : BaseViewModel()
