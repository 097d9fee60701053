/*
 * Pairs each permission group the app asks for with its own request code, so a permission-result
 * callback can map the code back to the group. Several groups are built by helper functions that
 * check the SDK level. Enum entries are created once when the class loads, so those lists stay
 * fixed for the process. The companion's lookup map is built from all entries at that same time.
 */
package com.daltadex.teams.appshared.utils

import android.Manifest
import android.os.Build

/**
 * Request codes run from 1001 to 1017 with no repeats. A new entry needs an unused code, because
 * associateBy keeps only the last entry for a duplicate key.
 */
enum class PermissionRequest(val permissionList: Array<String>, val requestCode: Int) {
    TELECOM(
        permissionList = arrayOf(
            Manifest.permission.MANAGE_OWN_CALLS,
            Manifest.permission.READ_PHONE_STATE
        ),
        requestCode = 1001
    ),
    ACCESS_FINE_LOCATION(
        permissionList = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        requestCode = 1002
    ),
    READ_CALENDAR(
        permissionList = arrayOf(
            Manifest.permission.READ_CALENDAR
        ),
        requestCode = 1003
    ),
    READ_PHONE_STATE(
        permissionList = arrayOf(
            Manifest.permission.READ_PHONE_STATE
        ),
        requestCode = 1004
    ),
    CAMERA(
        permissionList = arrayOf(
            Manifest.permission.CAMERA
        ),
        requestCode = 1005
    ),
    STORAGE(
        permissionList = permissionsOfStorage(),
        requestCode = 1006
    ),
    RECORD_AUDIO(
        permissionList = arrayOf(
            Manifest.permission.RECORD_AUDIO
        ),
        requestCode = 1007
    ),
    CALL_PHONE(
        permissionList = arrayOf(
            Manifest.permission.CALL_PHONE
        ),
        requestCode = 1008
    ),
    READ_CONTACTS(
        permissionList = arrayOf(
            Manifest.permission.READ_CONTACTS
        ),
        requestCode = 1009
    ),
    VIDEO_CALL(
        permissionList = permissionsOfVideoCall(),
        requestCode = 1010
    ),
    AUDIO_CALL(
        permissionList = permissionsOfAudioCall(),
        requestCode = 1011
    ),
    AVATAR(
        permissionList = permissionsOfAvatar(),
        requestCode = 1012
    ),
    READ_WRITE_CONTACTS(
        permissionList = arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        ),
        requestCode = 1013
    ),
    BLUETOOTH(
        permissionList = arrayOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_CONNECT
            } else {
                Manifest.permission.BLUETOOTH
            }
        ),
        requestCode = 1014
    ),
    POST_NOTIFICATIONS(
        permissionList = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        ),
        requestCode = 1015
    ),
    POST_NOTIFICATIONS_AND_AUDIO_CALL(
        permissionList = arrayOf(Manifest.permission.POST_NOTIFICATIONS) + permissionsOfAudioCall(),
        requestCode = 1016
    ),
    MEETING(
        permissionList = permissionsOfMeeting(),
        requestCode = 1017
    );

    companion object {
        private val map = values().associateBy(PermissionRequest::requestCode)

        /**
         * Returns null for any code that no entry uses.
         */
        fun getByRequestCode(requestCode: Int) = map[requestCode]
    }
}
