package com.daltadex.teams.util

import android.content.Context
import android.os.Build

import androidx.fragment.app.FragmentManager

import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.OSDeprecationTelemetry
import com.daltadex.teams.ui.dialogbox.OSDeprecationWarningDialog

/**
 * Android OS deprecation for Android API < 31.
 * This class is responsible for showing dialog to user for Android OS deprecation.
 */
object OSDeprecationUtils {
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. The L suffix makes the result a Long.
     */
    const val ONE_WEEK_IN_MILLI_SECOND = 1000 * 60 * 60 * 24 * 7L

    fun handleAndroidOSDeprecation(
        settings: Settings,
        fragmentManager: FragmentManager,
        context: Context,
    ) {
        when {
            // The warning applies only below API 31 (S).
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
                val currentTimeStamp = System.currentTimeMillis()
                if (lastOSDeprecationDialogBeforeWeek(settings, currentTimeStamp)) {
                    OSDeprecationWarningDialog().show(fragmentManager, null)
                    // Stored right after showing, so the next dialog needs more than a week to
                    // pass.
                    settings.lastOSDeprecationDialogShowed = currentTimeStamp
                    OSDeprecationTelemetry.sendEvent(context.packageName)
                }
            }
        }
    }

    /**
     * This function will calculate whether OS deprecation dialog occurred a week ago or not
     * Return True if last occurrence of OSDeprecationDialog occurred more than one week ago
     * Return False otherwise
     */
    fun lastOSDeprecationDialogBeforeWeek(
        settings: Settings,
        currentTimeStamp: Long,
    ): Boolean {
        // Strictly greater: at exactly one week elapsed, the dialog is not shown again.
        return (currentTimeStamp - settings.lastOSDeprecationDialogShowed) > ONE_WEEK_IN_MILLI_SECOND
    }
}
