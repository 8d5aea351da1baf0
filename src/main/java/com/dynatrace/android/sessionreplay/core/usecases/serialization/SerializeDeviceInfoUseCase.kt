/*
 * Builds the map that describes the agent and device for a session: the agent's full version
 * string and the session's screen size, nested under device.resolution.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.agent.Version
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Session

internal class SerializeDeviceInfoUseCase : UseCase<SerializeDeviceInfoUseCase.Params, Map<String, Any>> {
    override fun start(params: Params): Map<String, Any> = getDeviceInfo(params.session)

    /**
     * scale is always written as 1, so width and height are reported exactly as the session stores
     * them.
     */
    private fun getDeviceInfo(session: Session) = mapOf(
        "agentVersion" to Version.getFullVersion(),
        "device" to mapOf(
            "resolution" to mapOf(
                "width" to session.deviceWidth,
                "height" to session.deviceHeight,
                "scale" to 1
            )
        )
    )

    /**
     * This holds only the session whose width and height are reported.
     */
    class Params(val session: Session) : UseCase.Params()
}
