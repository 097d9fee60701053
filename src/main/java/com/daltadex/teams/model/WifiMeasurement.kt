/*
 * An immutable record of one Wi-Fi reading: the SSID, the hashed BSSID, the frequency in GHz and
 * the RSSI.
 */
package com.daltadex.teams.model

data class WifiMeasurement(val ssid: String,
                           val bssidHash: String,
                           val frequencyInGhz: Double,
                           val rssi: Int)
