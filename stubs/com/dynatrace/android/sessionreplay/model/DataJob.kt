// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): a serialized beacon waiting to be sent, and the
// errors of the replay's file store.
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class DataJob(
    val protocolVersion: Int,
    val data: ByteArray,
    val visitId: String,
    val startTime: Date,
    val id: String = UUID.randomUUID().toString(),
) : java.io.Serializable

sealed class FileError {
    data class IOError(val throwable: Throwable) : FileError()
    data class NotFound(val path: String) : FileError()
    data class StorageLimitReached(val fileSize: Long) : FileError()
}
