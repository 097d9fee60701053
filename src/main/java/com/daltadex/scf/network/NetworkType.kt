/*
 * Connection categories; every value except NO_NETWORK, including UNKNOWN, counts as connected.
 */
package com.daltadex.scf.network

enum class NetworkType {
    WIFI, ETHERNET, CELLULAR, UNKNOWN, NO_NETWORK, OTHER; // OTHER = VPN & Bluetooth

    fun isConnected() = this != NO_NETWORK
}
