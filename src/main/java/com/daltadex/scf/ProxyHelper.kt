package com.daltadex.scf

import com.daltadex.scf.commonhead.models.ProxyInfo
import com.daltadex.scf.commonhead.models.ProxyType
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI

/**
 * Proxy helpers for the Mercury connection: the system proxies for an address, and the choice of
 * the authentication scheme from the proxy's Proxy-Authenticate challenges.
 */
object ProxyHelper {

    /**
     * Authentication schemes a proxy may ask for.
     */
    enum class ProxyAutheticationMethod(val scheme: String) {
        PROXY_AUTH_NTLM("NTLM"),
        PROXY_AUTH_DIGEST("Digest"),
        PROXY_AUTH_BASIC("Basic")
    }

    /**
     * Picks the scheme to answer among the offered challenges: NTLM first, then Basic, then Digest
     * (which the authenticator declines). Null when none of them is offered.
     */
    fun chooseAuthenticationMethod(authenticateHeaders: List<String>): ProxyAutheticationMethod? {
        val offered = authenticateHeaders.mapNotNull { methodOf(it) }.toSet()
        return listOf(
            ProxyAutheticationMethod.PROXY_AUTH_NTLM,
            ProxyAutheticationMethod.PROXY_AUTH_BASIC,
            ProxyAutheticationMethod.PROXY_AUTH_DIGEST
        ).firstOrNull { it in offered }
    }

    /**
     * The first challenge for [method], e.g. "NTLM" or "NTLM <challenge>", or null when the proxy
     * did not offer it.
     */
    fun authenticateHeaderForType(authenticateHeaders: List<String>, method: ProxyAutheticationMethod): String? {
        return authenticateHeaders.map { it.trim() }.firstOrNull { methodOf(it) == method }
    }

    /**
     * The proxies the system uses to reach [address] (ws/wss are looked up as http/https); a
     * direct connection gives an empty list.
     */
    fun getProxyForAddress(address: String): List<ProxyInfo> {
        val url = when {
            address.startsWith("ws://") -> address.replaceFirst("ws://", "http://")
            address.startsWith("wss://") -> address.replaceFirst("wss://", "https://")
            else -> address
        }
        val proxies = try {
            ProxySelector.getDefault()?.select(URI.create(url)) ?: emptyList()
        } catch (e: IllegalArgumentException) {
            emptyList()
        }
        return proxies.mapNotNull { proxy ->
            val socketAddress = proxy.address() as? InetSocketAddress
            if (proxy.type() == Proxy.Type.DIRECT || socketAddress == null) {
                null
            } else {
                ProxyInfo().also {
                    it.proxyAddress = "http://${socketAddress.hostString}:${socketAddress.port}"
                    it.type = if (proxy.type() == Proxy.Type.SOCKS) ProxyType.SOCKS else ProxyType.HTTP
                }
            }
        }
    }

    private fun methodOf(header: String): ProxyAutheticationMethod? {
        val scheme = header.trim().substringBefore(' ')
        return ProxyAutheticationMethod.values().firstOrNull { it.scheme.equals(scheme, ignoreCase = true) }
    }
}
