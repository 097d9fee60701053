/*
 * Reports whether Firebase Cloud Messaging can be tried: Google Play services must report SUCCESS
 * and the default locale's country must not be China's.
 */
package com.daltadex.teams.util

import android.text.TextUtils

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.daltadex.teams.TeamsApplication

import java.util.Locale

object FcmServiceUtils {
    private fun isGoogleServiceAvailable(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(TeamsApplication.applicationContext()) == ConnectionResult.SUCCESS
    }

    private fun isDeviceRegionInChina(): Boolean {
        val regionCode = Locale.getDefault().country
        // Only the default locale's country code is compared, not network or SIM region; an empty
        // country never matches.
        return TextUtils.equals(regionCode, Locale.CHINA.country)
    }

    @JvmStatic
    fun checkIsFCMServiceReachable() : Boolean {
        return isGoogleServiceAvailable() && !isDeviceRegionInChina()
    }
}
