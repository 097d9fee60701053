package com.daltadex.android.common.proxy

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread Safe Object.
 * Holds the already connected Proxies IP and Proxy Authentication method
 */
object KnownProxies {

    /**
     * Keyed by the proxy string given to ProxyAuthenticator, which records only Basic and only
     * when the host has no entry yet.
     */
    val proxies: ConcurrentHashMap<String, ProxyHelper.ProxyAutheticationMethod> =
        ConcurrentHashMap()

    fun clear() {
        proxies.clear()
    }

    /**
     * Get the cached Proxy Authentication method for the host, or null if it is unknown
     */
    fun get(host: String) : ProxyHelper.ProxyAutheticationMethod? {
        return proxies[host]
    }

    /**
     * Add the Authentication Method for the Proxy IP
     */
    fun add(host: String, method: ProxyHelper.ProxyAutheticationMethod) {
        proxies[host] = method
    }
}
