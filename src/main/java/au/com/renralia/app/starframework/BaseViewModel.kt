/*
 * Turns Retrofit responses into UI states on a shared flow, and keeps a weak link to the host
 * activity for showing and hiding loading and try-again dialogs. Requests enter through enqueue,
 * enqueueWithTryAgain or executeNetworkRequest. handleResponse then either passes a body to
 * onData, which emits Loaded, or builds an error object, logs analytics and emits Error. Most
 * emissions launch on the replaceable scope, so after cancelActiveJobs or an invalid-token 403,
 * attachScope must run before new states can be emitted.
 */
package au.com.renralia.app.starframework

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider
import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.result.State
import au.com.renralia.app.starframework.extensions.fullErrorMessage
import au.com.renralia.app.starframework.extensions.getErrorCode
import au.com.renralia.app.starframework.extensions.getErrorResponse
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import com.google.gson.Gson
import java.io.Serializable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Response

open class BaseViewModel @Inject constructor() : InterruptionViewModel() {
    /**
     * Set in init and replaced only by attachScope once cancelled; cancelActiveJobs and onCleared
     * both cancel it.
     */
    lateinit var scope: CoroutineScope
    /**
     * Held weakly so the view model does not keep the activity alive; while it is null or
     * collected, every loading and dialog call is skipped.
     */
    private var activityReference: WeakReference<StarBaseActivity<*, *>>? = null

    @Inject
    lateinit var coroutineDispatcherProvider: CoroutineDispatcherProvider

    /**
     * With no replay or buffer, a state emitted while nothing collects is lost rather than kept
     * for a later collector.
     */
    private val _uiState = MutableSharedFlow<State>()
    val uiState: SharedFlow<State> get() = _uiState

    init {
        setScope()
    }

    private fun setScope() {
        val exceptionHandler =
            BaseViewModelSetScopeInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)
        // Coroutines started here run on the IO dispatcher, so enqueue handles responses and every
        // state emission happens off the main thread.
        scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
    }

    /**
     * Formats api_error_msg with the HTTP code and request URL; if formatting throws, it logs the
     * response and returns an empty string.
     */
    private fun <T> getStatusMessage(response: Response<T>) = kotlin.runCatching {
        Util.getString(
            R.string.api_error_msg,
            response.code(),
            response.raw().request.url.toString()
        )
    }.getOrElse { e ->
        Logger.e(
            ErrorAnalytics.NETWORK_EXCEPTION.value,
            response.fullErrorMessage(),
        )
        ""
    }

    /**
     * A failed cache save is only logged, so it never stops the body from reaching onData.
     */
    private fun <T> handleCache(response: Response<T>) {
        try {
            CacheResponse.save(response)
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.NETWORK_EXCEPTION.value, response.fullErrorMessage(), e)
        }
    }

    /**
     * Returns true only when a fresh or cached body reached onData; a null body, an exception from
     * onData, or a non-2xx response gives false, which enqueueWithTryAgain treats as a reason to
     * offer a retry.
     */
    fun <T> handleResponse(response: Response<T>): Boolean {
        var handled = false
        if (response.isSuccessful) {
            val requestUrl = response.raw().request.url.toString()
            // A 204 carries no content, so the cached body stored under this request's key is
            // delivered instead; with no cached entry it falls through to the body check below.
            if (response.code() == 204) {
                val key = CacheResponse.getKey(response.raw().request)
                CacheResponse.retrieve(key)?.body?.let {
                    Logger.d("CACHE_APP", "GET From CACHE $key")
                    onData(it as Serializable, requestUrl)
                    getActivity()?.hideLoading()
                    // This early return skips the hideLoading at the end, so loading is hidden
                    // just above.
                    return true
                }
            }

            if (response.body() != null) {
                try {
                    // The body is cached before onData, so a later 204 for the same request can
                    // replay it even if onData then throws.
                    handleCache(response)
                    onData(response.body() as Serializable, requestUrl)
                    handled = true
                } catch (ex: Exception) {
                    Logger.e(
                        ErrorAnalytics.NETWORK_EXCEPTION.value,
                        response.fullErrorMessage(),
                        ex
                    )
                    updateUIState(State.Error(getDefaultError()))
                }
            } else {
                Logger.e(ErrorAnalytics.NETWORK_EXCEPTION.value, response.fullErrorMessage())
                updateUIState(State.Error(getDefaultError()))
            }
        } else {
            handleError(response)
        }
        // Loading is hidden on every path that reaches here, whether the result was data, an error
        // or a missing body.
        getActivity()?.hideLoading()

        return handled
    }

    private fun <T> handleError(response: Response<T>) {
        val starThrowableError = parseErrorResponse(response)
        // The status code comes from the parsed error body when present, else from the response
        // itself; errorCode below always uses the response's code.
        val statusCodeInt = starThrowableError?.statusCode ?: response.getErrorCode()
        val statusCodeStr = statusCodeInt.toString()
        val statusMessage = starThrowableError?.statusMessage ?: ""
        // Built from the response, so it is filled even when the error body could not be parsed.
        val message = getStatusMessage(response)
        val error = starThrowableError?.error ?: ""
        val errorDesc = starThrowableError?.error_description ?: ""

        val starError = StarThrowableError(
            response.getErrorCode(),
            statusCodeStr,
            statusMessage,
            message,
            error,
            errorDesc
        )

        // Only errorCode 403 gets forbidden handling, and even then only an invalid_token error
        // skips the generic path; analytics are logged in every case.
        if (starError.errorCode == 403) handleForbiddenError(starError) else handleGenericError(
            starError
        )
        handleErrorAnalytics(starError)
    }

    private fun handleErrorAnalytics(error: StarThrowableError) {
        // Records the HTTP code, the status text and the whole error's string form under the
        // API_FAILURE event.
        starAnalytics.logError(
            ErrorAnalytics.API_FAILURE, hashMapOf(
                ParamAnalytics.TYPE to error.errorCode.toString(),
                ParamAnalytics.ITEM to error.statusMsg.toString(),
                ParamAnalytics.ERROR_MSG to error.toString()
            )
        )
    }

    private fun handleForbiddenError(error: StarThrowableError) {
        // For an invalid token the scope is cancelled before the session ends, so neither onError
        // nor an Error state follows, and later emissions wait for attachScope.
        if (error.error == "invalid_token") {
            cancelActiveJobs()
            localSessionStar.endUserSession()
        } else {
            handleGenericError(error)
        }
    }

    private fun handleGenericError(error: StarThrowableError) {
        onError(error)
        updateUIState(State.Error(error))
    }

    /**
     * Any failure to read or parse the error body yields null, and handleError then falls back to
     * the response's code and empty strings.
     */
    private fun <T> parseErrorResponse(response: Response<T>): StarThrowableError? =
        kotlin.runCatching {
            Gson().fromJson(
                response.getErrorResponse()?.charStream(),
                StarThrowableError::class.java
            )
        }.onFailure { e ->
            Logger.e(ErrorAnalytics.NETWORK_EXCEPTION.value, response.fullErrorMessage())
        }.getOrNull()

    /**
     * Used when a successful response cannot be delivered or a request throws; both message fields
     * hold the same unknown-error text.
     */
    private fun getDefaultError(): StarThrowableError {
        val errorCode = ErrorCodes.ERROR_CODE_NULL
        return StarThrowableError(
            errorCode.code,
            errorCode.code.toString(),
            Util.getString(R.string.unknown_error_message),
            Util.getString(R.string.unknown_error_message)
        )
    }

    /**
     * Subclasses can override this to route data by requestedUrl; the default emits Loaded on the
     * replaceable scope.
     */
    open fun onData(data: Serializable, requestedUrl: String) {
        scope.launch {
            _uiState.emit(State.Loaded(data))
        }
    }

    /**
     * Each emission gets its own coroutine so callers never suspend; in a cancelled scope the
     * state is not emitted.
     */
    private fun updateUIState(state: State) {
        scope.launch {
            _uiState.emit(state)
        }
    }

    /**
     * statusMessage is logged in preference to statusMsg; any exception while logging is caught so
     * error handling continues.
     */
    open fun onError(error: StarThrowableError) {
        try {
            when {
                error.statusMessage != null -> Logger.d(
                    message = "Exception :: ${error.statusMessage}"
                )

                error.statusMsg != null -> Logger.d(
                    message = "Exception :: ${error.statusMsg}"
                )
            }
            Logger.d("onError Called :: ", "Error Message :: $error")
        } catch (ex: Exception) {
            Logger.e(ErrorAnalytics.NETWORK_EXCEPTION.value, "OnError Exception", ex)
        }
    }

    override fun onCleared() {
        // The scope is cancelled before the activity link is dropped, so no pending emission
        // outlives the view model.
        scope.cancel()
        super.onCleared()
        clearActivityReference()
    }

    fun attachScope() {
        // Call this after cancelActiveJobs or a session end so later enqueue and state updates run
        // again.
        if (!scope.isActive) {
            setScope()
        }
    }

    /**
     * Its result is ignored, so a failed response never offers a retry, and the work is stopped by
     * cancelActiveJobs.
     */
    fun enqueue(response: Response<*>) {
        try {
            // launch hands back control before the response is handled, so this catch only sees
            // failures in starting the coroutine, not in handleResponse.
            scope.launch {
                handleResponse(response)
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.NETWORK_EXCEPTION.value, "Error during enqueue process", e)
            getActivity()?.hideLoading()
        }
    }


    fun cancelActiveJobs() {
        /*Cancels every coroutine running in the view model's scope*/
        scope.cancel()
    }

    fun showLoadingState() {
        updateUIState(State.Loading)
    }

    fun emptyState() {
        updateUIState(State.Empty)
    }

    /**
     * Replaces any held activity reference with a WeakReference to the given StarBaseActivity.
     *
     * @param activity The StarBaseActivity instance to be referenced.
     */
    fun setWeakReference(activity: StarBaseActivity<*, *>) {
        // The old reference is cleared first so only one activity is ever held.
        clearActivityReference()
        activityReference = WeakReference(activity)
    }

    fun clearActivityReference() {
        Logger.d("WeakActivity", "WeakActivity reference cleared from BaseViewModel")
        activityReference?.clear()
        activityReference = null
    }

    internal fun getActivity(): StarBaseActivity<*, *>? {
        return activityReference?.get()
    }

    fun callWithLoading(callable: Callable<Any>) {
        // Loading is emitted before the call starts, and the call always receives true.
        showLoadingState()
        callable.call(true)
    }

    /*Runs the request and shows a try-again dialog when its response is not handled successfully*/
    fun enqueueWithTryAgain(
        showLoading: Boolean = true,
        alertExitAction: StarBaseFragment.AlertExitAction = StarBaseFragment.AlertExitAction.DISMISS,
        request: suspend () -> Response<*>
    ) {
        // Runs on viewModelScope, so cancelActiveJobs does not stop it, but state emissions inside
        // handleResponse still need an active scope.
        try {
            if (showLoading){
                // The activity passes itself to showLoading.
                getActivity()?.let { it.showLoading(it) }
            }
            viewModelScope.launch {
                val handled = try {
                    handleResponse(request())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled request is not counted as unhandled
                    // and shows no dialog.
                    throw e
                } catch (e: Exception) {
                    Logger.e(ErrorAnalytics.NETWORK_EXCEPTION.value, "Error during request", e)
                    getActivity()?.hideLoading()
                    false
                }
                if (!handled) {
                    getActivity()?.showTryAgainDialog(alertExitAction, callable = Callable {
                        // Retrying calls this method again with the same arguments, so each retry
                        // shows loading again and may offer another dialog.
                        enqueueWithTryAgain(showLoading, alertExitAction, request)
                    })
                }
            }
        } catch (e: Exception) {
            Logger.e("Error during enqueue process:: $e")
            getActivity()?.hideLoading()
        }
    }
    /**
     * Executes a network call within a coroutine, providing centralized error handling.
     *
     * @param showLoading A flag indicating whether to show a loading indicator. Defaults to `true`.
     * @param action A suspendable lambda containing the network call logic.
     */
    fun executeNetworkRequest(showLoading: Boolean = true, action: suspend () -> Unit) {
        // This uses viewModelScope rather than scope, so cancelActiveJobs does not stop it;
        // loading is shown, and is hidden by the action or when the action fails.
        viewModelScope.launch {
            try {
                if (showLoading) {
                    getActivity()?.let { it.showLoading(it) }
                }
                action()
            } catch (e: CancellationException) {
                // Rethrown so cancelling viewModelScope ends the call quietly instead of emitting
                // an error.
                throw e
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.NETWORK_EXCEPTION.value, "Error during network call", e)
                getActivity()?.hideLoading()
                // The default error is emitted on the replaceable scope, so it is lost if that
                // scope was cancelled.
                updateUIState(State.Error(getDefaultError()))
            }
        }
    }
}
