/*
 * Declares read-only agent settings: app id, server id, server URL and certificate validation.
 */
package com.dynatrace.android.sessionreplay.core.configuration

internal interface AgentConfiguration {
  val appId: String?

  val serverId: Int

  val serverUrl: String?

  val isCertificateValidationEnabled: Boolean
}
