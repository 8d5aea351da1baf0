package com.dynatrace.android.sessionreplay.model

/**
 * Represents a result of an operation that can either be a [Success] or an [Error].
 * @param T The type of the success value.
 * @param E The type of the error value.
 */
sealed class Result<T, E> {
    /**
     * Represents a successful result with a payload of type [T].
     */
    data class Success<T, E>(val data: T) : Result<T, E>()

    /**
     * Represents an error result with an error payload of type [E].
     */
    data class Error<T, E>(val error: E) : Result<T, E>()

    /**
     * Exactly one of the two lambdas runs, chosen by the subtype.
     */
    fun <R> fold(onSuccess: (T) -> R, onError: (E) -> R): R {
        return when (this) {
            is Success -> onSuccess(data)
            is Error -> onError(error)
        }
    }

    /**
     * defaultValue is evaluated by the caller even when the result is a Success.
     */
    fun getOrDefault(defaultValue: T): T {
        return when (this) {
            is Success -> this.data
            is Error -> defaultValue
        }
    }

    /**
     * errorHandler runs only for Error and turns the error into a fallback value.
     */
    fun getOrElse(errorHandler: (E) -> T): T {
        return when (this) {
            is Success -> data
            is Error -> errorHandler(error)
        }
    }

    /**
     * A Success whose data is null also returns null, so null alone does not prove an Error.
     */
    fun getOrNull(): T? {
        return when (this) {
            is Success -> data
            is Error -> null
        }
    }

    /**
     * Returns the same instance, so calls can be chained; the callback runs only for Error.
     */
    fun onError(onError: (E) -> Unit): Result<T, E> = this
        .apply {
            if (this is Error<T, E>) {
                onError(this.error)
            }
        }

    /**
     * Returns the same instance, so chained onError still sees the original result.
     */
    fun onSuccess(onSuccess: (T) -> Unit): Result<T, E> = this
        .apply {
            if (this is Success<T, E>) {
                onSuccess(this.data)
            }
        }
}
