package com.dynatrace.android.sessionreplay.core.configuration

import com.dynatrace.android.sessionreplay.model.Millis

/**
 * Retention windows for stored replay data, both in milliseconds.
 */
internal interface AppConfiguration {
  /**  Long retention time in millis. */
  val longRetentionTime: Millis

  /**  Short retention time in millis. */
  val shortRetentionTime: Millis
}
