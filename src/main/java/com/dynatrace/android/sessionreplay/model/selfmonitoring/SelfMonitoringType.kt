/*
 * Lists self-monitoring data types, each with an integer value; FULL_SESSION_METRIC, with value 0,
 * is the only one.
 */
package com.dynatrace.android.sessionreplay.model.selfmonitoring

enum class SelfMonitoringType(val value: Int) {
    FULL_SESSION_METRIC (0);

    companion object {
        /**
         * Returns FULL_SESSION_METRIC for any id passed in.
         */
        fun fromId(id: Int): SelfMonitoringType {
            return FULL_SESSION_METRIC
        }
    }

    override fun toString(): String =
        when (this) {
            FULL_SESSION_METRIC -> "FULL_SESSION_METRIC"
        }
}
