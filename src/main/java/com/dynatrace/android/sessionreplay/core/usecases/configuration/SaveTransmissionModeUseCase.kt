/*
 * Records the chosen transmission mode by passing it straight to the configuration controller,
 * which holds the setting; the use case adds no checks and keeps no state.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode
import com.dynatrace.android.sessionreplay.core.usecases.UseCase

internal class SaveTransmissionModeUseCase(private val configController: ConfigurationController) :
    UseCase<SaveTransmissionModeUseCase.Params, Unit> {
    override fun start(params: Params): Unit {
        configController.setTransmissionMode(params.transmissionMode)
    }

    /**
     * Single-field parameter holder.
     */
    data class Params(
        val transmissionMode: TransmissionMode
    ) : UseCase.Params()
}
