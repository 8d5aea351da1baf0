/*
 * Exposes a Hilt-injected view model that fetches getting-here data and passes the result to the
 * inherited enqueue.
 */
package au.com.renralia.app.modules.common.gettinghere.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.common.gettinghere.data.GettingHereDataSource
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GettingHereViewModel @Inject constructor(private val gettingHereDataSource: GettingHereDataSource): BaseViewModel() {

    /**
     * Runs in viewModelScope, so the fetch stops when the view model is cleared.
     */
    fun getGettingHere(){
        viewModelScope.launch {
            val response = gettingHereDataSource.getGettingHereData()
            enqueue(response)
        }
    }
}
