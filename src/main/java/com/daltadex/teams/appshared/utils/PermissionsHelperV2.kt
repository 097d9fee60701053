package com.daltadex.teams.appshared.utils

interface PermissionsHelperV2 {

    fun hasAllPermissions(requestCode: PermissionRequest): Boolean

    fun hasAllPermissions(requestList: Array<String>): Boolean

    /**
     * True as soon as any one permission in the entry's list is granted.
     */
    fun hasAnyOfPermissions(requestCode: PermissionRequest): Boolean

    /** POST_NOTIFICATIONS is introduced in android 13.
     *  if lower version, this method will return true. */
    fun hasPostNotificationsPermission(): Boolean

}
