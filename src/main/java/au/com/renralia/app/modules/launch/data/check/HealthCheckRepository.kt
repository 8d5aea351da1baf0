/*
 * A singleton that owns one shared server-date flow and hands fetching to the remote source.
 * refreshServerDate passes its own private flow, so observers of serverDateLiveData see the
 * Loading value and any later result. performServerDateFetch writes to whatever flow the caller
 * passes instead.
 */
package au.com.renralia.app.modules.launch.data.check

import au.com.renralia.app.starframework.data.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository that coordinates [HealthCheckDataSource] and exposes [serverDateLiveData].
 */
@Singleton
class HealthCheckRepository @Inject constructor(
    private val remoteDataSource: HealthCheckRemoteDataSource
) : HealthCheckDataSource {

    /**
     * This stays null until the first refresh.
     */
    private val _serverDateLiveData = MutableStateFlow<Result<Date>?>(null)
    val serverDateLiveData: StateFlow<Result<Date>?> = _serverDateLiveData

    override fun performServerDateFetch(result: MutableStateFlow<Result<Date>?>) {
        remoteDataSource.performServerDateFetch(result)
    }

    fun refreshServerDate() {
        performServerDateFetch(_serverDateLiveData)
    }
}
