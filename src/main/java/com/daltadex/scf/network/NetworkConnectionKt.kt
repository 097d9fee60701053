/*
 * Reads a NetworkCapabilities snapshot into a NetworkType, a validated-internet check, a
 * suspension flag and a logged connected verdict.
 */
package com.daltadex.scf.network

import android.net.NetworkCapabilities

import com.daltadex.scf.network.NetworkType.CELLULAR
import com.daltadex.scf.network.NetworkType.ETHERNET
import com.daltadex.scf.network.NetworkType.NO_NETWORK
import com.daltadex.scf.network.NetworkType.OTHER
import com.daltadex.scf.network.NetworkType.WIFI
import com.daltadex.teams.logging.TeamsLogger

/**
 * Checks run in order, so a network with both Wi-Fi and cellular reports WIFI, and without
 * validated internet the result is NO_NETWORK whatever the transport.
 */
internal val NetworkCapabilities.networkType: NetworkType
    get() = when {
        !hasInternet -> NO_NETWORK
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CELLULAR
        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET
        hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> OTHER
        else -> NO_NETWORK
    }

/**
 * The internet capability alone is not enough; the network must also be validated.
 */
internal val NetworkCapabilities.hasInternet
    get() = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

internal fun NetworkCapabilities.isConnected(): Boolean {
    val hasWifi = hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    val hasCell = hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    val hasEthr = hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    val hasVpn = hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    val isSuspended = networkIsSuspended

    val hasInternet = hasInternet
    // Cellular counts only while not suspended; Bluetooth does not count here, even though
    // networkType maps it to OTHER.
    val isConnected = hasInternet && (hasWifi || (hasCell && !isSuspended) || hasEthr || hasVpn)
    TeamsLogger.verbose("WebexTeams Network", "isConnected=$isConnected " +
            "(hasInternet = $hasInternet, " +
            "hasWifi=$hasWifi, " +
            "(hasCell=$hasCell & isSuspended=$isSuspended), " +
            "hasEthr=$hasEthr, " +
            "hasVpn=$hasVpn)")
    return isConnected
}

/**
 * Inverted because the platform reports the not-suspended capability.
 */
internal val NetworkCapabilities.networkIsSuspended: Boolean
    get() = !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
