/*
 * Three connection states, from Disconnected through Connecting to Connected.
 */
package com.daltadex.teams.ui.settings.ucpreferences

enum class UCServiceConnectionStatus {
    Disconnected, Connecting, Connected
}
