package au.com.renralia.app.modules.launch.data.check

import au.com.renralia.app.starframework.data.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

/**
 * DataSource for performing health checks related to server date fetching.
 */
interface HealthCheckDataSource {
    /**
     * Initiates a server date fetch and updates the provided [MutableStateFlow].
     */
    fun performServerDateFetch(result: MutableStateFlow<Result<Date>?>)
}
