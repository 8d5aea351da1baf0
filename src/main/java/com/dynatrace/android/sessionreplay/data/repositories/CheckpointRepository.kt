/*
 * Checkpoint storage facade that forwards create, delete and lookup by id straight to the injected
 * CheckpointDAO, adding no logic of its own.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

internal class CheckpointRepository(
    private val checkpointDAO: CheckpointDAO
) {

    /**
     * The checkpoint is stored against the given eventId, and the DAO's Result is returned
     * unchanged.
     */
    fun create(checkpoint: Checkpoint, eventId: String): Result<Checkpoint, DataError> = checkpointDAO.create(checkpoint, eventId)
    fun delete(checkpointId: Long) = checkpointDAO.delete(checkpointId)
    fun get(checkpointId: Long): Result<Checkpoint, DataError> = checkpointDAO.get(checkpointId)
}
