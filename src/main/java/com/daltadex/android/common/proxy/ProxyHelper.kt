package com.daltadex.android.common.proxy

import android.util.Log
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI

/**
 * Finds the proxies the system applies to an address and reads the authentication schemes a proxy
 * offers in its Proxy-Authenticate challenges.
 */
object ProxyHelper {

    enum class ProxyAutheticationMethod {
        PROXY_AUTH_BASIC,
        PROXY_AUTH_DIGEST,
        PROXY_AUTH_NTLM,
        PROXY_AUTH_OKHTTP_PREEMPTIVE
    }

    /**
     * The proxies the system's ProxySelector gives for the address, in its order, each as a full
     * URL with scheme and port ("http://host:port" or "socks://host:port"). Empty for a direct
     * connection or an address that can't be parsed.
     */
    @JvmStatic
    fun getProxyForAddress(address: String): MutableList<ProxyInfo> {
        val result = mutableListOf<ProxyInfo>()
        val proxies = try {
            ProxySelector.getDefault()?.select(URI(address)) ?: emptyList()
        } catch (e: Exception) {
            Log.w(PROXY_TAG, "No proxy lookup for $address: $e")
            emptyList()
        }
        for (proxy in proxies) {
            val socketAddress = proxy.address() as? InetSocketAddress ?: continue
            val info = ProxyInfo()
            info.type = if (proxy.type() == Proxy.Type.SOCKS) ProxyType.SOCKS else ProxyType.HTTP
            val scheme = if (info.type == ProxyType.SOCKS) "socks" else "http"
            info.proxyAddress = "$scheme://${socketAddress.hostString}:${socketAddress.port}"
            result.add(info)
        }
        return result
    }

    @JvmStatic
    fun isProxyPresent(address: String): Boolean = getProxyForAddress(address).isNotEmpty()

    /**
     * The method of the first challenge whose scheme is known, in the order the proxy sent them;
     * null when none is known.
     */
    @JvmStatic
    fun chooseAuthenticationMethod(authenticateHeaders: List<String>): ProxyAutheticationMethod? {
        for (header in authenticateHeaders) {
            methodOf(header)?.let { return it }
        }
        return null
    }

    private fun methodOf(header: String): ProxyAutheticationMethod? =
        when (header.trim().substringBefore(' ').lowercase()) {
            "basic" -> ProxyAutheticationMethod.PROXY_AUTH_BASIC
            "digest" -> ProxyAutheticationMethod.PROXY_AUTH_DIGEST
            "ntlm" -> ProxyAutheticationMethod.PROXY_AUTH_NTLM
            "okhttp-preemptive" -> ProxyAutheticationMethod.PROXY_AUTH_OKHTTP_PREEMPTIVE
            else -> null
        }
}
