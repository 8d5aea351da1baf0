/*
 * Starts a new session in a fixed order of steps. First it processes old sessions, then it syncs
 * jobs, and last it saves the given session wrapped in SaveSessionParams. Only the save step
 * receives the session, and the two steps before it take no input.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.ProcessOldSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SaveSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase
import com.dynatrace.android.sessionreplay.model.Session

internal class NewSessionFlow(
    private val processOldSessionsUseCase: ProcessOldSessionsUseCase,
    private val syncJobsUseCase: SyncJobsUseCase,
    private val saveSessionUseCase: SaveSessionUseCase
) : UseCase<Session, Unit> {

    override fun start(session: Session) {
        processOldSessionsUseCase.start()
        syncJobsUseCase.start()
        saveSessionUseCase.start(SaveSessionUseCase.SaveSessionParams(session))
    }
}
