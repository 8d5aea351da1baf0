/*
 * Applies agent settings from Params in one call. It turns DTLogger logging on or off, then stores
 * the app id, the beacon URL as the server URL, and the certificate-validation flag in the
 * configuration controller. Nothing is validated or returned here, and the same values are written
 * again on each call.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase

internal class SaveAgentConfigurationUseCase(private val configController: ConfigurationController) :
    UseCase<SaveAgentConfigurationUseCase.Params, Unit> {
    data class Params(
        val appId: String,
        val beaconUrl: String,
        val enableLogs: Boolean,
        val certificateValidation: Boolean
    ) : UseCase.Params()

    override fun start(params: Params) {
        DTLogger.enableLogs(params.enableLogs)
        configController.setAppId(params.appId)
        configController.setServerUrl(params.beaconUrl)
        configController.setCertificateValidation(params.certificateValidation)
    }
}
