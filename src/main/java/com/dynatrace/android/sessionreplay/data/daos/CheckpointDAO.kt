/*
 * Declares storage for checkpoints, each created under an event id; creation and lookups return a
 * Result carrying DataError, while delete reports no outcome.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

interface CheckpointDAO {

    fun create(checkpoint: Checkpoint, eventId: String): Result<Checkpoint, DataError>

    fun get(id: Long): Result<Checkpoint, DataError>

    fun getByEventId(eventId: String): Result<List<Checkpoint>, DataError>

    fun delete(id: Long)
}
