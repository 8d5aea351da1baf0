/*
 * Declares how the agent's server communication is started with both V4 and V3 configurations,
 * updated, flushed and stopped.
 */
package com.dynatrace.agent.communication

import com.dynatrace.agent.storage.preference.ServerConfigurationV4
import com.dynatrace.android.agent.conf.ServerConfiguration

internal interface CommunicationManager {
    suspend fun start(config: ServerConfigurationV4, configV3: ServerConfiguration)

    fun updateV3Config(config: ServerConfiguration)

    /**
     * Mutable and nullable, so it may have no value.
     */
    var serverId: Int?

    fun flush()

    fun stopCommunication()
}
