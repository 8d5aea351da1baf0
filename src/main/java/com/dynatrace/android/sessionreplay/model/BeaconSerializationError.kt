/*
 * Beacon serialization failure type with one singleton case that prints a fixed label.
 */
package com.dynatrace.android.sessionreplay.model

sealed class BeaconSerializationError {
    object BeaconSerialization : BeaconSerializationError() {
        override fun toString(): String = "BeaconSerializationError.BeaconSerialization"
    }
}
