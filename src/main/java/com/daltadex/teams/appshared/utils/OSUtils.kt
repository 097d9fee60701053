/*
 * Builds PendingIntent flags and answers two device questions from the application Context, which
 * Koin injects on first use. Both Boolean properties are computed once by lazy and cached, so the
 * first read needs a Context registered with Koin, and later reads never query the package manager
 * again.
 */
package com.daltadex.teams.appshared.utils

import android.app.PendingIntent
import android.content.Context
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object OSUtils: KoinComponent {

    private val applicationContext: Context by inject()

    /**
     * On Android 12 and later a mutability flag is added: with isMutable false the result is
     * FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE. Below 12 the result is FLAG_UPDATE_CURRENT alone.
     */
    fun getUpdateCurrentPendingIntentForOS12(isMutable: Boolean = false) = if (hasAndroid12()) {
        val flagGeneric = PendingIntent.FLAG_UPDATE_CURRENT
        val flagOS12 = if (isMutable) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_IMMUTABLE
        }
        flagGeneric or flagOS12
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    val isChromeOS: Boolean by lazy {
        // A null package manager gives false instead of throwing.
        val result = applicationContext.packageManager?.hasSystemFeature("org.chromium.arc.device_management") ?: false
        TeamsLogger.info("WebexTeams", "isChromeOS is $result ")
        result
    }

    val isProductionBuild: Boolean by lazy {
        // True only when the package name exactly matches one of the three listed IDs.
        applicationContext.packageName == "com.cisco.wx2.android"
                || applicationContext.packageName == "com.cisco.wx2.android.msintune"
                || applicationContext.packageName == "com.telekom.cloudpbx"
    }

}
