package com.dynatrace.agent.common.connectivity

import android.os.Build

/**
 * Getters read the Build fields on every access, so nothing is cached in this object.
 */
object LocalBuild {

    // API Level
    val versionSdk: Int get() = Build.VERSION.SDK_INT

    // Current android build tags. e.g.: "release-keys", "dev-keys"
    val testTags: String? get() = Build.TAGS

    val model: String get() = Build.MODEL
    val manufacturer: String get() = Build.MANUFACTURER
    val os: String get() = Build.VERSION.RELEASE
}
