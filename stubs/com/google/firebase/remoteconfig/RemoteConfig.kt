// Stand-in for Firebase Remote Config KTX (not the real SDK): the extensions the app calls.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/** The remote config of the default FirebaseApp. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
