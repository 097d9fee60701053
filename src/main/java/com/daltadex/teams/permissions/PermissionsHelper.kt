/*
 * Wraps Android runtime permission checks for calling, microphone, camera, storage, contacts and
 * notifications. Instance methods ask ContextCompat whether the context holds permissions now,
 * while the companion's arrays list what to request and its result functions read the permissions
 * and grantResults arrays a request callback delivers. The request and result sides use the same
 * array builders, so a set chosen for the device's API level is checked the same way it was asked
 * for. A permanent microphone refusal can be detected and explained in a dialog leading to the
 * app's settings page.
 */
package com.daltadex.teams.permissions

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions of calling, camera, storage and contacts: what to request, whether the
 * results grant it, and whether the app holds it now.
 */
class PermissionsHelper(private val context: Context) {

    /**
     * Compares against PERMISSION_GRANTED, so a denied permission, or one the app never declared,
     * reads as false.
     */
    private fun has(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * all() on an empty array is true; every set built here has at least one entry.
     */
    private fun hasAll(permissions: Array<String>) = permissions.all { has(it) }

    fun hasMicrophonePermission() = has(Manifest.permission.RECORD_AUDIO)

    fun hasCameraPermission() = has(Manifest.permission.CAMERA)

    fun hasPhoneStatePermission() = has(Manifest.permission.READ_PHONE_STATE)

    fun hasNativeContactsPermissions() = hasAll(permissionsForNativeContacts())

    fun hasStoragePermission() = hasAll(permissionsForStorage())

    fun hasAllPermissionForCall() = hasAll(permissionsForCalling())

    /**
     * Before Android 13 (TIRAMISU) notifications need no runtime permission, so this is true there
     * without any check.
     */
    fun hasPostNotificationsPermission() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || has(Manifest.permission.POST_NOTIFICATIONS)

    companion object {

        fun permissionsForMicrophone() = arrayOf(Manifest.permission.RECORD_AUDIO)

        fun permissionsForCamera() = arrayOf(Manifest.permission.CAMERA)

        /** Microphone and phone state, and from Android 12 the Bluetooth headset connection. */
        fun permissionsForCalling() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (S), so earlier
            // versions ask for and check just the other two.
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        }

        fun permissionsForNativeContacts() = arrayOf(Manifest.permission.READ_CONTACTS)

        fun permissionsForStorage() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 media reads are split by type; this set covers images and video
            // only, not audio.
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            // Below Android 13 both read and write are required, so hasStoragePermission is false
            // when only reading was granted.
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        /** True when every permission of the set was asked for and granted. */
        private fun granted(wanted: Array<String>, permissions: Array<out String>, grantResults: IntArray): Boolean =
            wanted.all { permission ->
                val index = permissions.indexOf(permission)
                // A wanted permission absent from the request, or without a matching result (empty
                // grantResults, as on a cancelled request), counts as refused; e.g. wanted
                // [RECORD_AUDIO], permissions [CAMERA, RECORD_AUDIO], results [GRANTED, DENIED]
                // gives false. Extra permissions in the request are ignored.
                index >= 0 && index < grantResults.size && grantResults[index] == PackageManager.PERMISSION_GRANTED
            }

        fun resultsForMicrophone(permissions: Array<out String>, grantResults: IntArray) =
            granted(permissionsForMicrophone(), permissions, grantResults)

        fun resultForCameraPermissions(permissions: Array<out String>, grantResults: IntArray) =
            granted(permissionsForCamera(), permissions, grantResults)

        // The calling set is rebuilt for the current API level, so on Android 12 and up a result
        // lacking BLUETOOTH_CONNECT fails even when audio and phone state were granted.
        fun resultForCallingPermissions(permissions: Array<out String>, grantResults: IntArray) =
            granted(permissionsForCalling(), permissions, grantResults)

        fun resultsForContactsIntegration(permissions: Array<out String>, grantResults: IntArray) =
            granted(permissionsForNativeContacts(), permissions, grantResults)

        fun resultsForStorage(permissions: Array<out String>, grantResults: IntArray) =
            granted(permissionsForStorage(), permissions, grantResults)

        /**
         * The microphone was refused and the system will not ask again: the refusal carries no
         * rationale any more, so only the app's settings page can grant it.
         */
        fun hasUserPermanentlyDeniedMicrophonePermissions(activity: Activity, permissions: Array<out String>, grantResults: IntArray): Boolean {
            val index = permissions.indexOf(Manifest.permission.RECORD_AUDIO)
            // A missing or granted microphone result is not a refusal, so false is returned before
            // rationale is consulted.
            if (index < 0 || index >= grantResults.size || grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                return false
            }
            // A false rationale means "permanent" only because a refusal was just confirmed above;
            // before any request it would also be false.
            return !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
        }

        /** Explains the refusal and offers the app's settings page, where the permission can be granted. */
        fun showPermissionDeniedDialog(activity: Activity?, message: CharSequence) {
            // With no activity, or one that is finishing, no dialog is shown and the call just
            // returns.
            if (activity == null || activity.isFinishing) return
            // OK opens this app's details page in system settings through a package URI; Cancel
            // only dismisses, and neither choice is reported back to the caller.
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
