/*
 * Holds the shared ConfigurationController, which must be assigned before its first read.
 */
package com.dynatrace.android.sessionreplay.core.configuration

internal class ConfigurationControllerProvider {
  lateinit var configurationController: ConfigurationController
}
