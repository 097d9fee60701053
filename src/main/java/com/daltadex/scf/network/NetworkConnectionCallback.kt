/*
 * Receives network availability, loss and capability-change events; empty defaults let
 * implementers override only the callbacks they need.
 */
package com.daltadex.scf.network

import android.net.NetworkCapabilities

interface NetworkConnectionCallback {
    fun onNetworkAvailable(networkType: NetworkType) {}
    fun onNetworkLost() {}
    fun onNetworkCapabilitiesChanged(networkType: NetworkType, networkCapabilities: NetworkCapabilities) {}
}
