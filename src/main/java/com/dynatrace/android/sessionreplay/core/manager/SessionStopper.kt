/*
 * Stops a session by running both stop handlers with the same emergency flag; an emergency stop
 * first clears all sync data through the delete use case, before either handler runs.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.executor.services.NewSessionStopHandler
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.usecases.sync.DeleteAllSyncDataUseCase

internal class SessionStopper(
    private val sessionStopHandler: SessionStopHandler,
    private val newSessionStopHandler: NewSessionStopHandler,
    private val deleteAllSyncDataUseCase: DeleteAllSyncDataUseCase
) {
    fun run(emergencyStop: Boolean) {
        if (emergencyStop) {
            deleteAllSyncDataUseCase.start()
        }
        sessionStopHandler.execute(emergencyStop)
        newSessionStopHandler.execute(emergencyStop)
    }
}
