/*
 * Ends a visit. Its session is cleaned only when forceClean is true; otherwise start returns
 * without calling anything.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import java.io.Serializable

internal class StopFlow(
    private val cleanSessionUseCase: CleanSessionUseCase
) : UseCase<StopFlow.Params, Unit> {

    override fun start(params: Params) {
        if (params.forceClean) cleanSessionUseCase.start(params.currentVisitId)
    }

    /**
     * Implements java.io.Serializable instead of extending UseCase.Params like the log use cases
     * do.
     */
    data class Params(
        val currentVisitId: String,
        val forceClean: Boolean
    ) : Serializable
}
