/*
 * Two singleton failure cases for self-monitoring data, one for removal and one for retrieval,
 * whose toString gives a readable message instead of the type name.
 */
package com.dynatrace.android.sessionreplay.model

sealed class SelfMonitoringError {
    object DeleteError : SelfMonitoringError() {
        override fun toString(): String {
            return "Error removing self monitoring data"
        }
    }

    object NotFound : SelfMonitoringError() {
        override fun toString(): String {
            return "Cannot retrieve self monitoring data"
        }
    }
}
