/*
 * Two singleton reasons serialization can fail, a disabled event or a JSON failure, whose toString
 * gives the name with its "SerializationError." prefix.
 */
package com.dynatrace.android.sessionreplay.model

sealed class SerializationError {
    object DisabledEvent : SerializationError() {
        override fun toString(): String {
            return "SerializationError.DisabledEvent"
        }
    }
    object JsonSerializationError : SerializationError() {
        override fun toString(): String {
            return "SerializationError.JsonSerializationError"
        }
    }
}
