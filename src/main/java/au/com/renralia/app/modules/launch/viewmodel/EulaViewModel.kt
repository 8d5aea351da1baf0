/*
 * Holds the terms-of-use HTML, read from a bundled file at construction, and records its
 * acceptance. eulaAccepted saves the configured EULA version with the acceptance date, then posts
 * a one-shot event telling the screen to move on.
 */
package au.com.renralia.app.modules.launch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.AcceptedEula
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Event
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject

@HiltViewModel
class EulaViewModel @Inject constructor(
    private val prefs: PreferencesStorage,
    private val env: EnvironmentStar,
) : BaseViewModel() {
    private val _eulaContent = MutableLiveData<String>()
    val eulaContent: LiveData<String> get() = _eulaContent
    private val EULA_FILE_PATH = "eula/terms_of_use.html"

    private val _navigateToNextScreen = MutableLiveData<Event<Unit>>()
    val navigateToNextScreen: LiveData<Event<Unit>> get() = _navigateToNextScreen

    init {
        // A null read becomes an empty string, so observers always receive a value.
        _eulaContent.value = Util.readAsString(EULA_FILE_PATH).orEmpty()
    }

    /**
     * The time is a parameter that defaults to now, so a caller can supply a fixed instant.
     */
    fun eulaAccepted(currentTime: LocalDateTime = dateUtil.getTimeNow()) {
        // With no configured version nothing is saved, yet the navigation event still fires.
        env.config.eulaVersion()?.let {
            val currentDate = currentTime.toLocalDate()
            prefs.latestAcceptedEula = AcceptedEula(it, currentDate)
        }
        _navigateToNextScreen.value = Event(Unit)
    }
}
