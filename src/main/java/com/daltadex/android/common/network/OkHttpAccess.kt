/*
 * Turns HttpRequest descriptions into asynchronous OkHttp calls and reports each outcome to the
 * request's data transfer object and to native code through external functions. makeRequest builds
 * a tagged Request and derives a per-request client from a shared base client, adjusting timeouts,
 * proxy and protocol. It then registers the call and enqueues it with an OkHttpCallback. Two maps
 * behind one lock track live calls by call id and group call ids by request id, so cancelRequest
 * can reach each tracked call of a request. requestFinished closes out a call: it hands collected
 * metrics to the data transfer, drops tracking, then notifies native code with m_handle.
 */
package com.daltadex.android.common.network

import android.util.Log

import com.daltadex.android.common.proxy.ProxyAuthenticator
import com.daltadex.android.common.proxy.ProxyCredentialsProvider
import com.daltadex.android.common.proxy.ProxyHelper
import com.daltadex.android.common.proxy.ProxyType

import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.Proxy
import java.net.URL
import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody

/**
 * defaultHeaders are set on every request before the per-request headers, and cipherList becomes
 * the only TLS cipher suites allowed.
 */
open class OkHttpAccess(
    private val defaultHeaders: List<Header>,
    cipherList: List<String>
) {

    /**
     * Passed to requestFinishedNative on each finished call; the shown Kotlin code never assigns
     * it beyond its 0 initial value.
     */
    @Suppress("Unused", "MemberVisibilityCanPrivate")
    protected var m_handle: Long = 0L
    /**
     * Used for POST, PUT and PATCH when no body was created, because OkHttp rejects those methods
     * without a body.
     */
    private val nullRequestBody = NullRequestBody("application/json".toMediaType())
    /**
     * Maps a request id to the ids of its tracked calls; the entry is removed once its list
     * becomes empty.
     */
    private val ongoingRequests: MutableMap<UUID, MutableList<UUID>> = mutableMapOf()
    private val ongoingCalls: MutableMap<UUID, Call> = mutableMapOf()
    /**
     * Guards both maps, which are touched from the caller's thread and from OkHttp callback
     * threads.
     */
    private val lock = Object()
    /**
     * Collects per-call metrics that requestFinished reads and then discards.
     */
    private val eventListener: OkHttpEventListener = OkHttpEventListener(this)

    /**
     * Gets its own pool of at most 5 idle connections kept 1 minute. Redirects are not followed,
     * so 3xx responses reach the callback as they are. No CLEARTEXT spec is listed, so OkHttp
     * refuses plain http URLs.
     */
    private val baseClient: OkHttpClient = OkHttpBuilder
        .newBuilder()
        .connectionPool(ConnectionPool(5, 1, TimeUnit.MINUTES))
        .dns(RetryingDns())
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .eventListener(eventListener)
        .connectionSpecs(
            listOf(
                ConnectionSpec.Builder(ConnectionSpec.RESTRICTED_TLS)
                    .cipherSuites(*cipherList.toTypedArray())
                    .build()
            )
        )
        .build()

    fun makeRequest(httpRequest: HttpRequest) {
        Log.d(
            "WBX_TEAMS: [${httpRequest.trackingId}]",
            "Making request for requestId: ${httpRequest.requestId}"
        )

        try {
            val request = buildRequest(httpRequest)
            // A null client means buildClient has already reported a proxy error and finished the
            // request, so nothing is enqueued.
            val call = buildClient(httpRequest)?.newCall(request)
            call?.let {
                // Registered before enqueue so cancelRequest and requestFinished can find the call
                // once callbacks may run.
                addOngoingCall(call)
                call.enqueue(
                    OkHttpCallback(
                        okHttpAccess = this,
                        dataTransfer = httpRequest.dataTransfer,
                        callId = httpRequest.callId,
                        requestId = httpRequest.requestId,
                        useLargeBuffer = httpRequest.contentDownload
                    )
                )
            }
        } catch (e: Exception) {
            // Any build failure, such as a malformed proxy URL or a null proxy lookup, ends here;
            // the message falls back to the exception class name, and requestFinished still
            // notifies native code.
            httpRequest.dataTransfer.otherError(e.message ?: e.javaClass.name)
            requestFinished(httpRequest.callId, httpRequest.requestId)
        }
    }

    fun cancelRequest(requestId: UUID) {
        Log.i("$OK_HTTP_TAG", "Cancelling request $requestId")

        // Calls are copied under the lock and cancelled outside it, so cancel and any callbacks it
        // triggers run without the lock held.
        val ongoingCallsCopy = mutableListOf<Call>()
        synchronized(lock) {
            ongoingRequests[requestId]?.forEach { ongoingCall: UUID ->
                ongoingCalls[ongoingCall]?.let {
                    ongoingCallsCopy.add(it)
                }
            }
        }

        ongoingCallsCopy.forEach {
            (it.request().tag() as? RequestTag)?.let { tag ->
                Log.i("$OK_HTTP_TAG", "Cancelling callId ${tag.callId}")
                // The data transfer is told first, then the OkHttp call is cancelled.
                tag.dataTransfer.cancel()
            }
            it.cancel()
        }
    }

    @Suppress("Unused")
    fun networkLost() {
        Log.i("$OK_HTTP_TAG", "Network lost!")
        // Only idle pooled connections are closed; ongoing calls and the tracking maps are left as
        // they are.
        baseClient.connectionPool.evictAll()
    }

    @Suppress("Unused")
    fun shutdown() {
        Log.i("$OK_HTTP_TAG", "Shutting down!")
        baseClient.connectionPool.evictAll()
    }

    fun requestFinished(callId: UUID, requestId: UUID) {
        // Metrics are handed over before removeOngoingCall, since the lookup needs the tracked
        // call; if the call was never tracked, as on the proxy error path, complete is skipped but
        // native code is still notified.
        synchronized(lock) { ongoingCalls[callId] }?.let {
            eventListener.getMetrics(callId)?.let { metrics ->
                (it.request().tag() as? RequestTag)?.dataTransfer?.complete(metrics)
            }
        }

        eventListener.removeMetrics(callId)

        removeOngoingCall(callId, requestId)

        requestFinishedNative(callId, m_handle)
    }

    fun validateCert(
        url: String,
        host: String,
        certificateChain: List<ByteArray>,
        error: Int,
        verified: Boolean
    ): Boolean {
        // The native result is returned unchanged as the verdict.
        return validateCertNative(
            url = url,
            host = host,
            certificateChain = certificateChain,
            error = error,
            verified = verified
        )
    }

    private fun buildRequest(httpRequest: HttpRequest): Request =
        Request.Builder().apply {
            url(httpRequest.url)
            // The tag carries the ids and data transfer so cancel and finish logic can reach them
            // from a Call alone.
            tag(
                RequestTag(
                    callId = httpRequest.callId,
                    requestId = httpRequest.requestId,
                    trackingId = httpRequest.trackingId,
                    dataTransfer = httpRequest.dataTransfer,
                    verifyPinning = httpRequest.verifyCertificatePinning
                )
            )

            addHeaders(this, httpRequest)

            // Created for every method, but GET and HEAD ignore it, while DELETE and OPTIONS
            // accept a null body.
            val requestBody = createRequestBody(httpRequest)
            when (httpRequest.method) {
                Method.Get -> get()
                Method.Post -> post(requestBody ?: nullRequestBody)
                Method.Put -> put(requestBody ?: nullRequestBody)
                Method.Patch -> patch(requestBody ?: nullRequestBody)
                Method.Del -> delete(requestBody)
                Method.Head -> head()
                Method.Options -> method("OPTIONS", requestBody)
            }
        }.build()

    /**
     * newBuilder shares the base client's pool and listener, so only the settings changed here
     * differ per request.
     */
    @Throws(MalformedURLException::class)
    protected open fun buildClient(httpRequest: HttpRequest): OkHttpClient? {

        // Long polling requests get no read/write timeout; all others use the
        // timeout supplied with the request.
        val timeout = if (httpRequest.longPolling) {
            // OkHttp treats 0 as no timeout; otherwise, for example, a timeout of 30 gives
            // 30-second read and write limits while connect stays at 5 seconds.
            0L
        } else {
            httpRequest.timeout
        }

        val clientBuilder = baseClient
            .newBuilder()
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)

        // If a proxy address was supplied, add it to the client builder.
        val proxyAddress = httpRequest.proxyAddress
        // proxyAddress only switches proxying on and labels auth and logs; the proxy actually used
        // comes from ProxyHelper for the request URL.
        if (proxyAddress != null) {

            // If the proxy is authenticated, add the auth details.
            val proxyCredentials = httpRequest.proxyCredentials
            if (proxyCredentials != null) {
                Log.e("$OK_HTTP_TAG", "Proxy credentials provided for proxy ${httpRequest.proxyAddress}")
                clientBuilder.proxyAuthenticator(
                    ProxyAuthenticator(
                        proxy = proxyAddress,
                        proxyCredentialsProvider = ProxyCredentialsProvider(
                            username = proxyCredentials.user,
                            password = proxyCredentials.password
                        )
                    )
                )
            }

            // Resolve the proxy address given the url of the request.
            val proxyAddressList =
                ProxyHelper.getProxyForAddress(httpRequest.url)!!
            if (proxyAddressList.isEmpty()) {
                // No proxy address could be resolved. Bail out of building the client
                // and report the error.
                httpRequest.dataTransfer
                    .resolveProxyError("Failed to resolve proxy address ${httpRequest.proxyAddress}")
                // No call is tracked yet, so this mainly notifies native code; makeRequest then
                // skips enqueueing.
                requestFinished(httpRequest.callId, httpRequest.requestId)
                return null
            } else {
                // Use the first proxy from the list.
                val resolvedProxy = proxyAddressList[0]

                // Tell the client builder which proxy address to use for this request.
                val proxyUrl = URL(resolvedProxy.proxyAddress)
                if (proxyUrl.port in 0..65535) {
                    val proxyType =
                        if (resolvedProxy.type == ProxyType.SOCKS) {
                            // Any type other than SOCKS is treated as an HTTP proxy.
                            Proxy.Type.SOCKS
                        } else Proxy.Type.HTTP
                    clientBuilder.proxy(Proxy(proxyType, InetSocketAddress(proxyUrl.host, proxyUrl.port)))
                } else {
                    Log.e("$OK_HTTP_TAG", "Proxy port is out of range: ${proxyUrl.port}")
                }
            }
        }

        if (httpRequest.payloadSource == PayloadSource.File) {
            // File payloads are limited to HTTP/1.1.
            clientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        }

        return clientBuilder.build()
    }

    private fun addHeaders(requestBuilder: Request.Builder, httpRequest: HttpRequest) {
        // header() replaces earlier values, so a request header overrides a default of the same
        // name and trackingid overrides both.
        defaultHeaders.forEach { header ->
            requestBuilder.header(header.name, header.value)
        }

        httpRequest.headers.forEach { header ->
            requestBuilder.header(header.name, header.value)
        }

        if (httpRequest.trackingId.isNotBlank()) {
            requestBuilder.header("trackingid", httpRequest.trackingId)
        }
    }

    private fun createRequestBody(httpRequest: HttpRequest): RequestBody? {
        // A blank content type means no body, whatever the payload source.
        if (httpRequest.contentType.isBlank()) return null

        val mediaType = httpRequest.contentType.toMediaType()

        return when (httpRequest.payloadSource) {
            PayloadSource.None -> null
            // All three sources stream from the data transfer with the declared content length.
            PayloadSource.Json, PayloadSource.File, PayloadSource.Memory ->
                NativeSuppliedRequestBody(
                    mediaType,
                    httpRequest.dataTransfer,
                    httpRequest.contentLength,
                    httpRequest.notifyUploadProgress
                )
        }
    }

    private fun addOngoingCall(call: Call) {
        (call.request().tag() as? RequestTag)?.let { requestTag ->
            val requestId = requestTag.requestId
            val callId = requestTag.callId

            synchronized(lock) {
                // A repeated callId keeps the first Call, but its id is still appended to the
                // request's list.
                ongoingCalls.putIfAbsent(callId, call)
                val callsList = ongoingRequests[requestId] ?: mutableListOf()
                callsList.add(callId)
                ongoingRequests[requestId] = callsList

                Log.d(
                    "$OK_HTTP_TAG",
                    "Tracking call $callId.  Outstanding: ${ongoingCalls.size}"
                )
            }
        }
    }

    private fun removeOngoingCall(callId: UUID, requestId: UUID) {
        synchronized(lock) {
            ongoingCalls.remove(callId)
            // remove drops one occurrence of the id; the request entry goes once no ids remain.
            ongoingRequests[requestId]?.let { callList ->
                callList.remove(callId)
                if (callList.isEmpty()) {
                    ongoingRequests.remove(requestId)
                } else {
                    ongoingRequests.put(requestId, callList)
                }
            }

            Log.d(
                "$OK_HTTP_TAG",
                "Removing call $callId.  Outstanding: ${ongoingCalls.size}"
            )
        }
    }

    /**
     * Bound through JNI to native implementations, which must be loaded before either is called.
     */
    private external fun requestFinishedNative(callId: UUID, handle: Long)

    private external fun validateCertNative(
        url: String,
        host: String,
        certificateChain: List<ByteArray>,
        error: Int,
        verified: Boolean
    ): Boolean
}
