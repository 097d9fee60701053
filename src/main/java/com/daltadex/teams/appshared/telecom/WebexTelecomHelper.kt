/*
 * Decides whether this device can route calls through Android Telecom, and defines the helper
 * contract that the connection classes report telecom events through. checkTelecomStatus tests the
 * device's features in a fixed order and returns the first one that is missing.
 * isTelecomNotSupported runs that check once per process and adds a brand exception for one
 * Android release. Implementations expose the latest event as a StateFlow, which
 * WebexTelecomConnection feeds from its Telecom callbacks through setTelecomState.
 */
package com.daltadex.teams.appshared.telecom

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid15
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

interface WebexTelecomHelper {

    companion object {
        /**
         * Computed once, on first access, using the Context registered in Koin, so later changes
         * to the device's state are not picked up.
         */
        val isTelecomNotSupported by lazy {
            val context = GlobalContext.get().get<Context>()
            isTelecomDisabledDevice(context)
        }

        private fun isTelecomDisabledDevice(appContext: Context): Boolean {
            // runCatching turns any exception into null, and null never equals TELECOM_OK, so a
            // check that throws counts as a disabled device.
            val telecomStatus = runCatching { checkTelecomStatus(appContext) }.getOrNull()
            // The brand check runs only when the status is OK and the SDK is exactly S (API 31);
            // for example, a OnePlus on API 32 is not excluded here.
            if (telecomStatus == TelecomDeviceStatus.TELECOM_OK && (Build.VERSION.SDK_INT == Build.VERSION_CODES.S)) {
                if (Build.BRAND.compareTo("OnePlus", ignoreCase = true) == 0 ||
                    Build.BRAND.compareTo("KYOCERA", ignoreCase = true) == 0
                ) {
                    return true
                }
            }
            return telecomStatus != TelecomDeviceStatus.TELECOM_OK
        }

        fun checkTelecomStatus(appContext: Context): TelecomDeviceStatus {
            if (!appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM)) {
                TeamsLogger.debug("Telecom", "Device does not support FEATURE_TELECOM")
                return TelecomDeviceStatus.TELECOM_NO_FEATURE_TELECOM
            }
            if (!appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                TeamsLogger.debug(
                    "Telecom",
                    "Device does not support FEATURE_TELEPHONY, unable to check if it is voice capable"
                )
                return TelecomDeviceStatus.TELECOM_NO_FEATURE_TELEPHONY
            }

            // The calling feature is checked only on API 33 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !appContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CALLING)
            ) {
                TeamsLogger.debug(
                    "Telecom",
                    "Device does not support FEATURE_TELEPHONY_CALLING, unable to check if it is voice capable"
                )
                return TelecomDeviceStatus.TELECOM_NO_FEATURE_TELEPHONY_CALLING
            }
            // If the TelephonyManager is missing, the result is null, and the == true test below
            // treats that as not voice capable.
            val isVoiceCapable = (
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                )?.let {
                if (hasAndroid15()) {
                    it.isDeviceVoiceCapable
                } else {
                    @Suppress("DEPRECATION")
                    it.isVoiceCapable
                }
            }
            return if (isVoiceCapable == true) {
                TelecomDeviceStatus.TELECOM_OK
            } else {
                TeamsLogger.debug(
                    "Telecom",
                    "Device is not voice capable, phone account registration will likely fail"
                )
                TelecomDeviceStatus.TELECOM_NO_IS_VOICE_CAPABLE
            }
        }
    }

    /**
     * Holds the most recent telecom event, or null.
     */
    val telecomState: StateFlow<TelecomEvent?>
    fun setTelecomState(event: TelecomEvent)

    enum class TelecomDeviceStatus {
        TELECOM_OK,
        TELECOM_NO_FEATURE_TELECOM,
        TELECOM_NO_FEATURE_TELEPHONY,
        TELECOM_NO_FEATURE_TELEPHONY_CALLING,
        TELECOM_NO_IS_VOICE_CAPABLE
    }

    fun canAddCallToTelecom(): Boolean
    fun hasPermissions(request: PermissionRequest): Boolean
    fun isInCall(): Boolean
    fun createCallAddress(callId: String): Uri
}
