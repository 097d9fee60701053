/*
 * Sends per-user network usage counters, stored in PerUserSettings, as one AndroidNetworkStats
 * event, but only while a flag marks a new measurement as available. The flag is cleared right
 * after sending, so further calls send nothing until it is set to true again.
 */
package com.daltadex.teams.telemetry

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference

class NetworkStatsTelemetry(private val settings: PerUserSettings) {

    fun sendNetworkStats() {
        // When the flag is false, the method sends nothing and changes nothing.
        if (settings.getBooleanPref(BooleanPerUserPreference.NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE)) {
            val event = TelemetryEvent()
            event.add("MobileDefaultRx", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_MOBILE_DEFAULT_RX))
            event.add("MobileDefaultTx", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_MOBILE_DEFAULT_TX))
            event.add("MobileForegroundRx", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_MOBILE_FOREGROUND_RX))
            event.add("MobileForegroundTx", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_MOBILE_FOREGROUND_TX))
            event.add("WifiDefaultRx", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_WIFI_DEFAULT_RX))
            event.add("WifiDefaultTx", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_WIFI_DEFAULT_TX))
            event.add("WifiForegroundRx", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_WIFI_FOREGROUND_RX))
            event.add("WifiForegroundTx", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_WIFI_FOREGROUND_TX))
            // CollectionTime is the stored time of the last stats query, not the time of sending.
            event.add("CollectionTime", settings.getLongPref(LongPerUserPreference.NETWORK_STAT_LAST_QUERY))
            TelemetryManager.sendEvent("AndroidNetworkStats", event)
            // The flag is cleared only after sendEvent returns, so if sendEvent throws, the flag
            // stays set and the next call sends again.
            settings.setBooleanPref(BooleanPerUserPreference.NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE, false)
        }
    }
}
