/*
 * Serves the casino table list screen. Construction starts the parent's venue load, then requests
 * casino games for the session's local location, or the stored selected property if that is null.
 * With neither value, no games request is sent. Replies come back through onData and onError. Each
 * override calls the parent first and then posts games results to gamesResult2, which is exposed
 * read-only as gamesResult.
 */
package au.com.renralia.app.modules.common.casino.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.casino.model.CasinoGamesList
import au.com.renralia.app.modules.common.home.viewmodel.TableListViewModel
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.venue.data.VenueDataSource
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CasinoTableListViewModel @Inject constructor(
    venueDataSource: VenueDataSource,
    prefs: PreferencesStorage,
    session: SessionStar
) : TableListViewModel(venueDataSource, prefs, session) {

    override var tableListType: TableListType = TableListType.CASINO

    init {
        loadVenues()
        loadGames()
    }

    /**
     * The games call runs in viewModelScope and is handed to the inherited enqueue. Its reply
     * comes back through onData or onError rather than as a return value.
     */
    private fun loadGames() {
        // request casino games
        (session.localLocation ?: prefs.selectedProperty)
            ?.let { location ->
                viewModelScope.launch {
                    enqueue(venueDataSource.getGames(location))
                }
            }
    }

    val gamesResult: LiveData<Result<CasinoGamesList>>
        get() {
            return gamesResult2
        }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)

        // Only a CasinoGamesList payload reaches gamesResult2. Other payloads are handled by the
        // parent alone.
        when (data) {
            is CasinoGamesList -> gamesResult2.postValue(Result.Success(data))
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)

        // Every error is posted here as a games error, whichever request raised it.
        gamesResult2.postValue(Result.Error(null, throwError = error))
    }

    /**
     * Maps tab positions 0, 1 and 2 to localized titles. Any other index, such as 3 or -1, gives
     * an empty string.
     */
    fun tabToName(tabType: Int): String {
        return when (tabType) {
            0 -> Util.getString(R.string.promotions)
            1 -> Util.getString(R.string.gaming_areas)
            2 -> Util.getString(R.string.games)
            else -> ""
        }
    }

}
