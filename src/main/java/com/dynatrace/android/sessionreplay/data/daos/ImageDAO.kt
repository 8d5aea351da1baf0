/*
 * Declares byte-level image storage by string id, returning ScreenshotInfo on save and a FileError
 * on failure.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result

interface ImageDAO {
    fun save(id: String, bytes: ByteArray): Result<ScreenshotInfo, FileError>

    fun get(id: String): Result<ByteArray, FileError>

    fun getInfo(id: String): Result<ScreenshotInfo, FileError>

    fun getAll(): Result<List<ByteArray>, FileError>

    fun getCurrentStorageSize(): Result<Long, FileError>

    fun delete(id: String): Boolean

    /**
     * The exceptions parameter defaults to an empty set, so callers that want to spare nothing can
     * omit it.
     */
    fun deleteAll(exceptions: Set<String> = emptySet()): Result<Long, FileError>
}
