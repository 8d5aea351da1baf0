package au.com.renralia.app.starframework

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the server date/time source and forwards every non-null result back to the view model.
 */
internal class StarBaseActivityObserveServerDateTimeClosure1x1(
    private val activity: StarBaseActivity<*, *>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collecting never completes on its own, so this runs until the calling scope is cancelled;
     * setup must precede collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val baseViewModel = activity.baseViewModel
        baseViewModel.setupServerDateTimeSource()
        baseViewModel.processedDateResult.collect { result ->
            result?.let {
                baseViewModel.retrieveServerDateResults(it)
            }
        }
    }
}
