/*
 * Holds the selected FAQ section as LiveData for the fragment to observe, exposing it read-only
 * through section.
 */
package au.com.renralia.app.modules.member.account.faqs.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.modules.member.account.faqs.FaqSection
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountFaqDetailViewModel @Inject constructor() : BaseViewModel() {

    private var _section = MutableLiveData<FaqSection>()
    val section: LiveData<FaqSection> get() = _section

    fun updateSection(section: FaqSection) {
        // Assigning value must happen on the main thread and notifies active observers.
        _section.value = section
    }
}
