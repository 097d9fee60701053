package com.daltadex.teams.appshared.utils

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object FcmServiceUtils : KoinComponent {
    /**
     * Koin resolves this lazily on first use, so Koin must be started before any method here runs.
     */
    private val applicationContext: Context by inject()

    /**
     * Gets whether there is a Google service connection available.
     *
     * @return Google service availability
     */
    fun isGoogleServiceAvailable(): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        val errorCode: Int = googleApi.isGooglePlayServicesAvailable(applicationContext)
        if (errorCode != ConnectionResult.SUCCESS) {
            TeamsLogger.warn("FcmServiceUtils", "google service check failed:$errorCode")
        }
        return errorCode == ConnectionResult.SUCCESS
    }

    /**
     * Check region.
     *
     * @return true if the device region is China
     */
    private fun isDeviceRegionInChina(): Boolean {
        // Only the country code is compared, so any language with country CN matches.
        // Chinese-language locales with another country do not.
        return TextUtils.equals(Locale.getDefault().country, Locale.CHINA.country)
    }

    /**
     * Returns true if Google services are available and the device region is not China.
     */
    @JvmStatic
    fun checkIsFCMServiceReachable(): Boolean {
        return isGoogleServiceAvailable() && !isDeviceRegionInChina()
    }
}
