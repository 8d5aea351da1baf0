/*
 * The four UI states a screen can switch on exhaustively. Loading and Empty are single shared
 * objects, and Loaded data must be Serializable.
 */
package au.com.renralia.app.starframework.data.result

import au.com.renralia.app.starframework.data.api.StarThrowableError
import java.io.Serializable

/**
 * UI state emitted by a view model: loading, loaded data, an error or nothing.
 */
sealed class State {
    object Loading : State()
    object Empty : State()
    data class Loaded(val data: Serializable) : State()
    data class Error(val error: StarThrowableError) : State()
}
