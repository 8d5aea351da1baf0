/*
 * Snapshots agent and replay settings into one immutable value that gets data-class equality and
 * copy.
 */
package com.dynatrace.android.sessionreplay.core.configuration

import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.ReplayConfiguration

/**
 * Holds the configuration values taken from the agent Configuration and ReplayConfiguration.
 */
internal data class ConfigurationWrapper(
  val appId: String,
  val beaconUrl: String,
  val loggingEnabled: Boolean,
  val certificateValidation: Boolean,
  val pixelCopyEnabled: Boolean,
  val colorMaskingEnabled: Boolean,
  val composeEnabled: Boolean,
) {
  /**
   * Arguments map positionally onto the primary constructor, so their order must match it. For
   * example, loggingEnabled receives configuration.debugLogLevel, and appId receives the encoded
   * app id.
   */
  constructor(configuration: Configuration, replayConfiguration: ReplayConfiguration) : this(
    configuration.appIdEncoded,
    configuration.beaconUrl,
    configuration.debugLogLevel,
    configuration.certificateValidation,
    replayConfiguration.isPixelCopyEnabled,
    replayConfiguration.isColorMaskingEnabled,
    replayConfiguration.isComposeEnabled,
  )
}
