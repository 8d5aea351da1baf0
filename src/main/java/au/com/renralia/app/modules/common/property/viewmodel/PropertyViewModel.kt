/*
 * Loads properties and records the chosen location. getProperty runs the data source call in
 * viewModelScope, so the call is cancelled when the view model is cleared, and passes the result
 * to the inherited handleResponse. propertySelected writes the location straight to preferences
 * storage.
 */
package au.com.renralia.app.modules.common.property.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.common.property.data.PropertyDataSource
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PropertyViewModel @Inject constructor(
    private val propertyDataSource: PropertyDataSource,
    val prefs: PreferencesStorage
) : BaseViewModel() {

    fun getProperty() {
        viewModelScope.launch {
            handleResponse(propertyDataSource.getProperties())
        }
    }

    fun propertySelected(location: Location) {
        prefs.selectedProperty = location
    }
}
