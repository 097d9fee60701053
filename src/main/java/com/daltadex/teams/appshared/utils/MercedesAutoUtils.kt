/*
 * Detects whether the app runs on a Mercedes-Benz device and holds fixed strings for its device
 * type, call and meeting info text and logging tag. Detection is true when both Build fields
 * match, or when TestUtils forces this mode.
 */
package com.daltadex.teams.appshared.utils

import android.os.Build

object MercedesAutoUtils {

    const val MercedesBenz: String = "Mercedes-Benz"

    private val manufacturer: String = MercedesBenz
    private val brand: String = MercedesBenz
    val deviceType: String = MercedesBenz
    val infoTextForAudioCall: String = "VOIP_audio"
    val infoTextForVideoCall: String = "VOIP_video"
    val infoTextForMeeting: String = "Meeting"
    val loggingTag: String = MercedesBenz

    /**
     * Recomputed on every read, since the getter queries Build and TestUtils each time.
     */
    val isMercedesAuto: Boolean
        get() = manufacturerAndBrandAreMercedes() || isForcedAsMercedesForTesting()

    /** The same as [isMercedesAuto], for the callers that call it. */
    @JvmName("isMercedesAutoCall")
    fun isMercedesAuto(): Boolean = isMercedesAuto

    fun hardcodedExpectedPlatformInfo(): String {
        return "Mercedes-Benz, unknown, Mercedes-Benz, Mercedes-Benz, unknown"
    }

    private fun manufacturerAndBrandAreMercedes(): Boolean {
        // Both must match, so a matching manufacturer alone gives false.
        return Build.MANUFACTURER == manufacturer && Build.BRAND == brand
    }

    fun isForcedAsMercedesForTesting(): Boolean {
        return TestUtils.isForcedMercedesMode()
    }
}
