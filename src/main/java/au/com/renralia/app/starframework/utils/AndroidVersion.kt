/*
 * Immutable value holding an Android version's number, name and SDK level.
 */
package au.com.renralia.app.starframework.utils

data class AndroidVersion(
    val versionNumber: String,
    val versionName: String,
    val sdkNumber: Int)
