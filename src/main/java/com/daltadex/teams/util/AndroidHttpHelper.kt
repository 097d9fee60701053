/*
 * Makes blocking HTTP GET calls with OkHttp: a ping to one of two fixed endpoints, and a fetch
 * from any URL. Both calls start from one shared builder that holds 5-second connect, read and
 * write timeouts and a 10-second call timeout. The fetch path asks ProxyHelper for a proxy, uses
 * the first entry if there is one, adds a certificate pin, and then executes synchronously.
 * Callers must stay off the main thread and close the returned Response.
 */
package com.daltadex.teams.util

import com.daltadex.android.common.network.OkHttpBuilder
import com.daltadex.android.common.proxy.ProxyHelper
import com.daltadex.android.common.proxy.ProxyInfo
import com.daltadex.android.common.proxy.ProxyType
import com.daltadex.teams.logging.TeamsLogger
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AndroidHttpHelper {
    private val u2cLoginUrl : String = "https://u2c.wbx2.com/u2c/api/v1/ping"
    private val u2cLoginIntegrationUrl : String = "https://int-first-registration.svc.daltadex.com/u2c/api/v1/ping"

    /**
     * Each request runs build() on this shared builder, so changing a timeout here affects both
     * the ping and the fetch.
     */
    private val builder = OkHttpBuilder.newBuilder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .callTimeout(10, TimeUnit.SECONDS)

    fun pingU2CLogin(isIntegration: Boolean): Response {
        val u2cUrlToPing = if (isIntegration) u2cLoginIntegrationUrl else u2cLoginUrl
        TeamsLogger.debug("ServiceChecker", "isIntegration: $isIntegration, Pinging u2c url: $u2cUrlToPing")
        val request = Request.Builder().url(u2cUrlToPing).build()
        // execute() blocks until the request finishes; a network failure throws an IOException,
        // while non-2xx statuses come back as a normal Response.
        return builder.build().newCall(request).execute()
    }

    fun getFromUrl(url: String): Response {
        TeamsLogger.debug("ResourceFetcher", "Getting from url: $url")
        val proxyInfo = ProxyHelper.getProxyForAddress(url)
        // The proxy and the pin are set on a builder derived from a freshly built client, not on
        // the shared builder.
        val callBuilder = builder.build().newBuilder()
        // When ProxyHelper returns an empty list, no proxy is set; any entries after the first are
        // ignored.
        if (proxyInfo.isNotEmpty()) {
            callBuilder.proxy(getOkHttpProxy(proxyInfo[0]))
        }

        // The pin covers only binaries.daltadex.com; other hosts are not checked against it.
        val certificatePinner = CertificatePinner.Builder()
            .add("binaries.daltadex.com", "sha256/EeppXTka8xyJcDQhuKdo9XL4LWROHEY7l1qZG55lMIo=")
            .build()
        callBuilder.certificatePinner(certificatePinner)
        return callBuilder.build().newCall(Request.Builder().url(url).build()).execute()
    }

    private fun getOkHttpProxy(proxyInfo: ProxyInfo): Proxy {
        TeamsLogger.debug("ResourceFetcher", "proxyInfo: $proxyInfo")
        // proxyAddress must parse as a URL with a scheme, or URL throws MalformedURLException; a
        // URL without an explicit port gives port -1, which InetSocketAddress rejects.
        val url = URL(proxyInfo.proxyAddress)
        // Only ProxyType.SOCKS maps to a SOCKS proxy; every other type becomes an HTTP proxy.
        return java.net.Proxy(
            if (proxyInfo.type === ProxyType.SOCKS) java.net.Proxy.Type.SOCKS else java.net.Proxy.Type.HTTP,
            InetSocketAddress(url.host, url.port)
        )
    }
}
