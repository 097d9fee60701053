package com.daltadex.teams.share3d

import androidx.fragment.app.FragmentActivity

import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.startshare.IARCoreSessionMgr

class ARCoreServiceManager : IARCoreSessionMgr {
    private val TAG = "Share3DObj"

    /**
     * Returns 0 when ARCore is installed, 2 when the device is not capable, 1 otherwise.
     */
    override fun checkARCoreStatus(act: FragmentActivity): Int {
        val availability = ArCoreApk.getInstance().checkAvailability(act)
        TeamsLogger.debug(TAG,"state: $availability")
        // Every other availability, including the transient UNKNOWN_CHECKING state, maps to 1, so
        // 1 does not mean unsupported; a later check may return 0 or 2.
        return when (availability) {
            ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE -> 2
            ArCoreApk.Availability.SUPPORTED_INSTALLED -> 0
            else -> 1
        }
    }


    /**
     * Returns 0 when ARCore is installed, 1 when an install was requested, 2 on failure.
     */
    override fun installGoogleARService(act: FragmentActivity): Int {
        return try {
            // Passing true lets ARCore prompt the user; after INSTALL_REQUESTED the activity is
            // paused, so call again on resume to reach INSTALLED.
            when (ArCoreApk.getInstance().requestInstall(act, true)) {
                ArCoreApk.InstallStatus.INSTALLED -> 0
                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> 1
            }
        } catch (e: Exception) {
            // Every exception, whatever its type, yields 2.
            if (e is UnavailableDeviceNotCompatibleException) {
                // This device does not support AR.
                2
            } else if (e is UnavailableUserDeclinedInstallationException) {
                // The user declined the installation.
                2
            } else {
                2
            }
        }
    }
}
