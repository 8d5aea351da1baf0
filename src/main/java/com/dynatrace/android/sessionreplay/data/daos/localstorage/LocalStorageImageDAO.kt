/*
 * Stores image bytes as one file per id under the app's files directory, in a screenshots folder
 * for Final and a tmp folder for Tmp. Each id is stripped to hex characters before use, and every
 * method recreates the folder if it is missing. All methods synchronize on the instance, so
 * operations on one object never interleave, but separate instances lock separately.
 */
package com.dynatrace.android.sessionreplay.data.daos.localstorage

import android.content.Context
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.data.daos.ImageDAO
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result
import java.io.File
import java.io.IOException

private typealias LocalStorageId = String

/**
 * Sealed with a private constructor, so Final and Tmp are the only subclasses.
 */
internal sealed class LocalStorageImageDAO private constructor(
    private val screenshotPath: String
) : ImageDAO {

    private fun getDirectory(): File =
        File(screenshotPath).apply {
            if (!exists()) {
                mkdirs()
            }
        }

    // Keeps only hex characters so the id is a safe file name inside the directory
    private fun parseToMD5Characters(id: LocalStorageId): LocalStorageId {
        // Example: "ab-12.png" becomes "ab12"; distinct raw ids such as "a-b" and "ab" map to the
        // same file.
        val regex = "[^0-9a-fA-F]".toRegex()
        val parsedId = id.replace(regex, "")
        if (parsedId != id) {
            DTLogger.storage("Local Storage id was parsed as it contains invalid characters")
        }
        return parsedId
    }

    @Synchronized
    override fun delete(id: String): Boolean {
        // Returns false, without throwing, when the file is absent or cannot be removed.
        val parsedId: LocalStorageId = parseToMD5Characters(id)
        return File(getDirectory(), parsedId).delete()
    }

    @Synchronized
    override fun deleteAll(exceptions: Set<String>): Result<Long, FileError> {
        // Each file's length is added before delete is called, and delete's result is not checked.
        var byteSize = 0L

        if (exceptions.isEmpty()) {
            getDirectory().listFiles()?.forEach {
                byteSize += it.length()
                it.delete()
            }
        } else {
            // Exceptions match on-disk names, which are already hex-filtered: {"ab12"} keeps file
            // ab12, but {"ab-12.png"} keeps nothing.
            getDirectory().listFiles()
                ?.filter { !exceptions.contains(it.name) }
                ?.forEach {
                    byteSize += it.length()
                    it.delete()
                }
        }

        // Always succeeds; an unlistable folder gives 0.
        return Result.Success(byteSize)
    }

    @Synchronized
    override fun get(id: String): Result<ByteArray, FileError> {
        val parsedId: LocalStorageId = parseToMD5Characters(id)
        return try {
            val file = File(getDirectory(), parsedId)
            if (file.exists()) {
                val byteArray = file.readBytes()
                Result.Success(byteArray)
            } else {
                Result.Error(FileError.NotFound(file.path))
            }
        } catch (e: IOException) {
            Result.Error(FileError.IOError(e))
        }
    }

    @Synchronized
    override fun getAll(): Result<List<ByteArray>, FileError> {
        val byteArrays = mutableListOf<ByteArray>()
        // A null listing returns NotFound; one IOException discards every file already read.
        return try {
            getDirectory().listFiles()
                ?.forEach {
                    val byteArray = it.readBytes()
                    byteArrays.add(byteArray)
                } ?: return Result.Error(FileError.NotFound("Error retrieving images from directory"))

            Result.Success(byteArrays)
        } catch (e: IOException) {
            Result.Error(FileError.IOError(e))
        }
    }

    @Synchronized
    override fun getCurrentStorageSize(): Result<Long, FileError> {
        val folder = getDirectory()
        // Only regular files count: files of 100 and 250 bytes plus a subfolder give 350.
        return folder.listFiles()
            ?.fold(0L) { acc, file -> acc + if (file.isFile) file.length() else 0 }
            ?.let { Result.Success(it) }
            ?: Result.Success(0L)
    }

    @Synchronized
    override fun getInfo(id: String): Result<ScreenshotInfo, FileError> {
        val parsedId: LocalStorageId = parseToMD5Characters(id)
        val file = File(getDirectory(), parsedId)
        return if (file.exists()) {
            val size = file.length()
            // Reports the filtered id, matching the file name, not the caller's raw id.
            val info = ScreenshotInfo(id = parsedId, size = size)
            Result.Success(info)
        } else {
            Result.Error(FileError.NotFound(file.path))
        }
    }

    @Synchronized
    override fun save(id: String, bytes: ByteArray): Result<ScreenshotInfo, FileError> {
        val parsedId: LocalStorageId = parseToMD5Characters(id)
        val file = File(getDirectory(), parsedId)
        return try {
            // Overwrites any existing file with the same filtered id.
            file.writeBytes(bytes)
            // Size is read back from disk rather than taken from bytes.size.
            Result.Success(
                ScreenshotInfo(
                    id = parsedId,
                    size = file.length()
                )
            )
        } catch (e: IOException) {
            Result.Error(FileError.IOError(e))
        }
    }

    internal class Final(appContext: Context) : LocalStorageImageDAO(appContext.filesDir.absolutePath + SCREENSHOTS_FOLDER)

    internal class Tmp(appContext: Context) : LocalStorageImageDAO(appContext.filesDir.absolutePath + TMP_FOLDER)

    private companion object {
        /**
         * Both begin with a slash since they are appended to an absolute path by plain string
         * concatenation.
         */
        private const val SCREENSHOTS_FOLDER = "/screenshots"
        private const val TMP_FOLDER = "/tmp"
    }
}
