/*
 * Helpers for the car integration: createBitmap loads an Image through Glide into a 100×100
 * circle-cropped bitmap, and setComponentState enables or disables a manifest component. Both log
 * any Throwable instead of throwing; createBitmap then returns null.
 */
package com.daltadex.teams.auto

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.context.GlobalContext

internal const val TAG = "AndroidAuto"

fun createBitmap(from: Image): Bitmap? {
    return try {
        val context = GlobalContext.get().scopeRegistry.rootScope.get<Context>()

        // get() blocks until the load finishes; Glide rejects this on the main thread, and that
        // exception ends in the catch as null.
        Glide.with(context).asBitmap().load(from).circleCrop().submit(100, 100).get()
    } catch (e: Throwable) {
        TeamsLogger.info(TAG, "Failed to createBitmap $e")
        null
    }
}

fun setComponentState(context: Context, component: String, isEnabled: Boolean) {
    try {
        val componentName = ComponentName(context, component)
        val packageManager = context.packageManager
        val newState = if (isEnabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        // Writes only when the setting differs. A component still in its default state reports
        // DEFAULT, not ENABLED, so enabling it writes once; DONT_KILL_APP keeps the process
        // running.
        if (newState != packageManager.getComponentEnabledSetting(componentName)) {
            packageManager.setComponentEnabledSetting(componentName,
                    newState,
                    PackageManager.DONT_KILL_APP)
        }
        // Logged even when no change was written.
        TeamsLogger.info(TAG, "Toggle $component to $isEnabled")
    } catch (e: Throwable) {
        TeamsLogger.error(TAG, e, "Failed to toggle $component to $isEnabled")
    }
}
