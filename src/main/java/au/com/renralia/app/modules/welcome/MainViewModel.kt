/*
 * Exposes the member showcase status as mutable LiveData for observers. It holds no value until
 * one is set or posted.
 */
package au.com.renralia.app.modules.welcome

import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.utils.showcase.OnboardingShowCase

class MainViewModel : BaseViewModel() {
    val memberHomeShowCase = MutableLiveData<OnboardingShowCase.MemberShowcaseStatus>()
}
