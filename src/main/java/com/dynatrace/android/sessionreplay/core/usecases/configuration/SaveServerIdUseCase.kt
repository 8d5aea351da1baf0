/*
 * Stores a server id by handing it unchanged to the configuration controller; the use case keeps
 * no state of its own.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase

internal class SaveServerIdUseCase(private val configController: ConfigurationController) :
    UseCase<SaveServerIdUseCase.Params, Unit> {
    override fun start(params: Params) {
        configController.setServerId(params.serverId)
    }

    /**
     * Wraps the single id so it fits the shared use-case parameter type.
     */
    data class Params(
        val serverId: Int
    ) : UseCase.Params()
}
