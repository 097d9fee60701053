/*
 * Lists the checked services, each with the server name that keys healthDataMap and is matched
 * against reachability callback names.
 */
package com.daltadex.teams.ui.settings

enum class HealthCheckerService(val serverName: String) {
    KEY_MANAGEMENT("Key Management"),
    NOTIFICATIONS("Notifications"),
    LOGIN("IdBroker"),
    CALENDAR("Calendar"),
    SERVICE_DISCOVERY("U2C"),
    ENCRYPTION("Encryption")
}
