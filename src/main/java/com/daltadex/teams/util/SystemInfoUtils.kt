package com.daltadex.teams.util

import android.app.KeyguardManager
import android.content.Context

object SystemInfoUtils {

    private fun keyguardManager(context: Context): KeyguardManager? =
        context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    /**
     * True while the keyguard (lock screen) is showing.
     */
    @JvmStatic
    fun isScreenLocked(context: Context): Boolean {
        return keyguardManager(context)?.isKeyguardLocked ?: false
    }

    /**
     * True if the user has set up a lock screen: a PIN, pattern or password, or a locked SIM.
     */
    @JvmStatic
    fun hasLockScreen(context: Context): Boolean {
        return isDeviceSecure(context) || isKeyguardSecure(context)
    }

    /**
     * True if the device is secured with a PIN, pattern or password.
     */
    @JvmStatic
    fun isDeviceSecure(context: Context): Boolean {
        return keyguardManager(context)?.isDeviceSecure ?: false
    }

    /**
     * True if the keyguard is secured by a PIN, pattern or password or a locked SIM card.
     */
    @JvmStatic
    fun isKeyguardSecure(context: Context): Boolean {
        return keyguardManager(context)?.isKeyguardSecure ?: false
    }
}
