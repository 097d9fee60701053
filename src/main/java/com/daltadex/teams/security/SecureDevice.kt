package com.daltadex.teams.security

import android.content.Context
import com.daltadex.teams.util.SystemInfoUtils

/**
 * Binds one context to the SystemInfoUtils checks so callers need not pass it.
 */
class SecureDevice(
    private val context: Context
) {
    /**
     * Return true if the user has setup a lock screen.
     */
    fun hasLockScreen(): Boolean {
        return SystemInfoUtils.hasLockScreen(context)
    }

    fun isDeviceSecure(): Boolean {
        return SystemInfoUtils.isDeviceSecure(context)
    }

    fun isKeyguardSecure(): Boolean {
        return SystemInfoUtils.isKeyguardSecure(context)
    }
}
