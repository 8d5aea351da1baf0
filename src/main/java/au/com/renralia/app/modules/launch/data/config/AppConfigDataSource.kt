package au.com.renralia.app.modules.launch.data.config

import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.starframework.data.result.Result

/**
 * DataSource for loading app configuration (remote config).
 */
interface AppConfigDataSource {
    /**
     * Loads the app configuration data.
     *
     * @return LiveData that emits the result of the configuration fetch.
     */
    fun loadConfigData(): MutableLiveData<Result.Success<RemoteConfigModel>>

    /**
     * Indicates whether the current configuration data is from the server.
     */
    fun isDataFromServer(): Boolean
}
