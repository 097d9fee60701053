/*
 * Stand-in: Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves. Only what the
 * app calls. There is no config server: a fetch fails, so the app keeps its initial values.
 */
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
