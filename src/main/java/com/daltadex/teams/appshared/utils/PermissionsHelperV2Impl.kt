/*
 * Checks runtime permission grants against the application Context through ContextCompat, for
 * either a raw permission array or a PermissionRequest's list. The all-check stops at the first
 * denial, and the any-check stops at the first grant.
 */
package com.daltadex.teams.appshared.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionsHelperV2Impl(private val appContext : Context) : PermissionsHelperV2 {
    /**
     * An empty array returns true, because no permission is found missing.
     */
    override fun hasAllPermissions(requestList: Array<String>): Boolean {
        requestList.forEach {
            if (ContextCompat.checkSelfPermission(appContext, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
    override fun hasAllPermissions(requestCode: PermissionRequest): Boolean {
        requestCode.permissionList.forEach {
            if (ContextCompat.checkSelfPermission(appContext, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * An empty list returns false. For AUDIO_CALL, a granted RECORD_AUDIO alone is enough to
     * return true.
     */
    override fun hasAnyOfPermissions(requestCode: PermissionRequest): Boolean {
        requestCode.permissionList.forEach {
            if (ContextCompat.checkSelfPermission(appContext, it) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    override fun hasPostNotificationsPermission(): Boolean {
        return if (hasAndroid13()) {
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }
}
