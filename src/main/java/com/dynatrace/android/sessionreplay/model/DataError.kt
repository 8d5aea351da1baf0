/*
 * Data storage failures: save and update errors wrap the thrown cause, and NotFound is a
 * singleton.
 */
package com.dynatrace.android.sessionreplay.model

sealed class DataError {
    data class SaveError(val throwable: Throwable) : DataError()
    data class UpdateError(val throwable: Throwable) : DataError()
    object NotFound : DataError() {
        override fun toString(): String = "DataError.NotFound"
    }
}
