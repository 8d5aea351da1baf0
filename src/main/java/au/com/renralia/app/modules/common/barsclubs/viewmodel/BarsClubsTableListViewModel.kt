/*
 * View model for the bars and clubs tables: it builds on TableListViewModel, fixes the list type
 * to BARS, starts loading venues as soon as it is constructed, and maps the fragment's tab indices
 * to display names.
 */
package au.com.renralia.app.modules.common.barsclubs.viewmodel

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.home.viewmodel.TableListViewModel
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.venue.data.VenueDataSource
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BarsClubsTableListViewModel @Inject constructor(
    venueDataSource: VenueDataSource,
    prefs: PreferencesStorage,
    session: SessionStar
) : TableListViewModel(
    venueDataSource,
    prefs,
    session
) {

    override var tableListType = TableListType.BARS


    init {
        // Runs at construction, so the venue request is already underway before any tab is
        // observed.
        loadVenues()
    }

    /**
     * 0 and 1 are the only tabs the fragment builds, and any other value returns an empty string.
     */
    fun tabToName(tabType: Int): String {
        return when (tabType) {
            0 -> {
                Util.getString(R.string.promotions)
            }
            1 -> {
                Util.getString(R.string.venues)
            }
            else -> {
                ""
            }
        }
    }


}
