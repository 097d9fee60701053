/*
 * Builds the permission arrays that PermissionRequest uses for its SDK-dependent groups. Each
 * function returns a new array on every call. The video call, audio call and meeting lists add
 * BLUETOOTH_CONNECT only from Android 12.
 */
package com.daltadex.teams.appshared.utils

import android.Manifest

/**
 * From Android 13 the storage group is only READ_MEDIA_AUDIO, and below 13 it is read and write
 * external storage. The suppression silences deprecation warnings inside this function.
 */
@Suppress("DEPRECATION")
internal fun permissionsOfStorage() = if (hasAndroid13()) {
    arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
} else {
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

internal fun permissionsOfAvatar() = arrayOf(
    Manifest.permission.CAMERA
)

internal fun permissionsOfAudioCall() = if (hasAndroid12()) {
    arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.BLUETOOTH_CONNECT
    )
} else {
    arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE
    )
}

internal fun permissionsOfVideoCall() = if (hasAndroid12()) {
    arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.BLUETOOTH_CONNECT
    )
} else {
    arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE
    )
}

/**
 * Returns the same names as permissionsOfAudioCall at every SDK level, but a change to one does
 * not carry over to the other.
 */
internal fun permissionsOfMeeting() = if (hasAndroid12()) {
    arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.BLUETOOTH_CONNECT
    )
} else {
    arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE
    )
}
