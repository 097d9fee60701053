/*
 * Reads Android system properties by reflection on the hidden SystemProperties class, returning
 * the caller's default on any exception. It also answers two device questions: whether strong
 * biometric authentication can be offered, and whether any active device admin is a profile or
 * device owner. The functions share no state and log failures instead of throwing.
 */
package com.daltadex.teams.appshared.utils

import android.app.admin.DevicePolicyManager
import android.content.Context
import androidx.biometric.BiometricManager
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger

fun getSystemProp(key: String, default: String? = null) : String? =
    try {
        // A missing class or method throws here and lands in the catch, so the result is default.
        val spClass = Class.forName("android.os.SystemProperties")

        spClass
            .getDeclaredMethod("get", String::class.java)
            .invoke(null, key)
            .let {
                // A blank result such as "  " is replaced by default.
                if ((it as String).isBlank()) default else it
            }
    } catch (e : Exception) {
        TeamsLogger.error("Feedback", e, "Caught exception")
        default
    }

fun getSystemPropBoolean(key: String, default: Boolean) : Boolean =
    try {
        val spClass = Class.forName("android.os.SystemProperties")

        spClass
            .getDeclaredMethod("getBoolean", String::class.java, Boolean::class.java)
            .invoke(null, key, default) as Boolean
    } catch (e : Exception) {
        TeamsLogger.error("Feedback", e, "Caught exception")
        default
    }


/**
 * Method to checking supports Biometric Authentication
 */
fun supportsBiometricAuthentication(context: Context): Boolean {
    // Starts as unsupported, so an exception from BiometricManager makes the function return
    // false.
    var canAuthenticate = BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
    try {
        // Only BIOMETRIC_STRONG is asked for. The return below also accepts NONE_ENROLLED, so a
        // device with a strong sensor but no enrolled biometric counts as supported.
        canAuthenticate = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    } catch (e: Exception) {
        CrashlyticsLogUtils.logException(e)
        TeamsLogger.error("SystemInfo", e, "supportsBiometricAuthentication exception")
    }
    TeamsLogger.info("SystemInfo", "canAuthenticate: ${canAuthenticate}")

    // unknown status and temporarily unavailable hardware also count as supported
    return (canAuthenticate == BiometricManager.BIOMETRIC_STATUS_UNKNOWN
            || canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
            || canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            || canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
}

/**
 * Checks whether the app is managed by a profile owner or device owner
 */
fun getAppInWorkProfile(context: Context?): Boolean {
    // A null context, a missing DevicePolicyManager or no active admins all fall through to false.
    context?.let { context ->
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
        dpm?.let {
            it.activeAdmins?.forEach { admin ->
                // Get package name and check
                val packageName = admin.getPackageName()
                val profileOwner = dpm.isProfileOwnerApp(packageName)
                val deviceOwner = dpm.isDeviceOwnerApp(packageName)
                if (profileOwner || deviceOwner) {
                    TeamsLogger.info("WebexTeams", "app managed by: profile=" + profileOwner + ", device=" + deviceOwner + ", packageName=" + packageName)
                    // This return sits inside an inline forEach lambda, so it exits the whole
                    // function at the first owner admin.
                    return true
                }
            }
        }
    }

    return false
}
