@file:JvmName("NetworkReachabilityKt")

package com.daltadex.scf.network

/**
 * Short delay after a network change, to give the network time to become stable.
 */
internal const val NETWORK_CHANGE_DEBOUNCE_MS = 2000L
