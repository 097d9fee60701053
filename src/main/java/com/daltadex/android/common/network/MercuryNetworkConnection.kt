/*
 * Opens and runs one WebSocket connection on behalf of native code. connectToMercury builds an
 * OkHttp client with fixed timeouts, optional proxy and compression settings, then starts the
 * socket with this object as its listener. OkHttp's callbacks (onOpen, onMessage, onClosing,
 * onFailure) turn socket events into calls to external native methods, mapping close codes and
 * exceptions to flags and error codes along the way. A single state field, read and written under
 * the object's lock by every public method and callback, gates all of this: once it is Terminated,
 * sends, closes and incoming callbacks only log. terminate is the only path that cancels the
 * socket and calls destructorNative.
 */
package com.daltadex.android.common.network

import android.util.Log

import com.daltadex.android.common.proxy.ProxyAuthenticator
import com.daltadex.android.common.proxy.ProxyCredentialsProvider
import com.daltadex.android.common.proxy.ProxyHelper
import com.daltadex.android.common.proxy.ProxyInfo
import com.daltadex.android.common.proxy.ProxyType

import java.io.InterruptedIOException
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.Proxy
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.security.cert.CertificateEncodingException
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import kotlin.text.Charsets

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.http2.StreamResetException

import okio.ByteString
import okio.ByteString.Companion.toByteString

open class MercuryNetworkConnection : WebSocketListener() {

    /**
     * Lifecycle of the connection: connectToMercury sets Connecting, onOpen sets Connected,
     * disconnect sets Disconnecting, onClosing sets Closed, and terminate or a failed client build
     * sets Terminated; Init is only the starting value.
     */
    enum class ConnectionState {
        Init,
        Connecting,
        Connected,
        Disconnecting,
        Closed,
        Terminated
    }

    protected var m_handle: Long = 0

    fun initialise() {
    }

    protected var webSocket: WebSocket? = null
    /**
     * Every send method and callback checks only for Terminated, while onFailure also branches on
     * Connecting versus Connected to choose which native callback to fire.
     */
    protected var state: ConnectionState = ConnectionState.Init
    protected var url: String? = null
    /**
     * Headers here are copied into the upgrade request only when connectToMercury runs, so they
     * must be added before connecting; later additions apply only to the next connect.
     */
    protected val extraHeaders = mutableMapOf<String, String>()

    /**
     * Takes the same lock as connectToMercury, so an addition cannot change the map while it is
     * being iterated.
     */
    @Synchronized
    fun addHeader(key: String, value: String) {
        extraHeaders[key] = value
    }

    @Synchronized
    @Throws(MalformedURLException::class)
    fun connectToMercury(
        mercuryUrl: String,
        bearerToken: String,
        proxyAddress: String,
        proxyUsername: String,
        proxyPassword: String,
        appVersion: String,
        isDeveloper: Boolean,
        startTime: Long,
        timeoutPings: Boolean,
        isIntuneBuild: Boolean
    ) {
        // Set before anything can fail, so a later onFailure is treated as a failed connect
        // attempt rather than a dropped link.
        this.state = ConnectionState.Connecting

        // Configure HTTP client with socket timeouts
        val builder: OkHttpClient.Builder = OkHttpBuilder.newBuilder()
            .connectTimeout(
                5L,
                TimeUnit.SECONDS
            )
            .readTimeout(
                5L,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                5L,
                TimeUnit.SECONDS
            )
            .callTimeout(
                10L,
                TimeUnit.SECONDS
            )
            .pingInterval(
                1L,
                TimeUnit.MINUTES
            )

        if (isIntuneBuild) {
            Log.i(
                MERCURY_TAG,
                "isIntuneBuild true, increasing minimum web socket message compression threshold to prevent protocol errors"
            )

            // Messages smaller than SHARKS_WITH_LASER_BEAMS (1,000,000 bytes) are sent
            // uncompressed, so on these builds nearly every frame skips compression.
            builder.minWebSocketMessageToCompress(SHARKS_WITH_LASER_BEAMS)
        }

        // An empty address leaves OkHttp's default proxy selection alone. Otherwise proxy
        // authentication is installed, and an explicit proxy is set only if ProxyHelper returns at
        // least one entry for the target URL, in which case the first entry is used.
        if (proxyAddress.isNotEmpty()) {
            Log.i(MERCURY_TAG, "Proxy address ($proxyAddress) specified for Mercury connection.")
            Log.i(MERCURY_TAG, "Initializing proxy authentication")
            builder.proxyAuthenticator(ProxyAuthenticator(proxyAddress, ProxyCredentialsProvider(proxyUsername, proxyPassword)))
            val proxyInfo: MutableList<ProxyInfo> = ProxyHelper.getProxyForAddress(mercuryUrl)
            if (proxyInfo.isNotEmpty()) {
                builder.proxy(getOkHttpProxy(proxyInfo[0]))
            }
        }

        // Stored before the request is built, so the log lines of later calls can name the URL
        // even if the build fails.
        this.url = mercuryUrl
        // Any exception while building the request or client, such as Request.Builder.url
        // rejecting a malformed URL, is caught here. The connection is marked Terminated and
        // native code is told with error code 0, so the exception does not reach the caller.
        try {
            val requestBuilder = Request.Builder()
                .url(mercuryUrl)
                .addHeader("authorization", "Bearer  $bearerToken")
            for ((key, value) in this.extraHeaders) {
                requestBuilder.addHeader(key, value)
            }

            val request = requestBuilder.build()
            // newWebSocket returns at once; the outcome arrives later through onOpen or onFailure
            // on this listener.
            this.webSocket = builder.build().newWebSocket(request, this)
        } catch (t: Throwable) {
            this.state = ConnectionState.Terminated
            Log.e(MERCURY_TAG, "Failed to connect to Mercury", t)
            this.onFailedToCreateConnectionNative(mercuryUrl, t.message ?: "Failed to connect to Mercury", 0)
        }
    }

    @Synchronized
    fun disconnect() {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            Log.i(MERCURY_TAG, "Disconnecting mercury connection $url")
            // Code 1000 starts a graceful close handshake. When the peer answers, onClosing runs
            // in Disconnecting state and still reports the loss to native code.
            this.state = ConnectionState.Disconnecting
            this.webSocket?.close(NORMAL, "Disconnect requested")
        }
    }

    @Synchronized
    fun terminate() {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            Log.i(MERCURY_TAG, "Terminating mercury connection $url")
            // Set before cancelling, so callbacks already waiting for this lock see Terminated and
            // only log.
            this.state = ConnectionState.Terminated
            // cancel drops the socket at once without a close handshake, unlike disconnect.
            this.webSocket?.cancel()
            // A repeat terminate finds Terminated and skips this, until a new connectToMercury
            // resets the state.
            this.destructorNative()
        }
    }

    @Synchronized
    fun sendMessage(json: String) {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            // If no socket exists yet, because connect was never called or failed to build, the
            // null check skips the send without logging.
            this.webSocket?.send(json)
        }
    }

    @Synchronized
    fun sendMessage(data: ByteArray) {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            // Sent as one binary frame covering the whole array.
            this.webSocket?.send(data.toByteString(0, data.size))
        }
    }

    @Synchronized
    @Throws(CertificateEncodingException::class)
    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            Log.i(MERCURY_TAG, "Websocket connected $url")
            this.state = ConnectionState.Connected
            // Encoded bytes of each server certificate, in the order the handshake lists them,
            // handed to native code.
            val peerCertChain = mutableListOf<ByteArray>()
            // handshake is null for a plaintext connection, which leaves the chain empty.
            if (response.handshake!=null && response.handshake!!.peerCertificates != null) {
                for (cert in response.handshake!!.peerCertificates) {
                    peerCertChain += cert.encoded
                }
            }
            var restrictedNetwork = false;
            // Only the exact header value true sets the flag; an absent header or any other value
            // leaves it false.
            if(response.headers["restricted-network"] == "true")
            {
                restrictedNetwork = true;
            }
            // Error code 0 with newlyConnected true marks a successful open, in contrast to the
            // certificate report sent from onFailure.
            this.onMercuryConnectedNative(
                webSocket.request().url.toString(),
                response.request.url.host,
                OkHttpUtils.getTimestampFromResponse(response),
                peerCertChain,
                0,
                true,
                restrictedNetwork
            )
        }
    }

    @Synchronized
    override fun onMessage(webSocket: WebSocket, text: String) {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            this.onMercuryEventArrivedNative(text)
        }
    }

    @Synchronized
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            // Binary frames are decoded as UTF-8 and delivered through the same native entry point
            // as text frames.
            this.onMercuryEventArrivedNative(String(bytes.toByteArray(), Charsets.UTF_8))
        }
    }

    @Synchronized
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            // Answers the peer's close frame with 1000 so the close handshake completes.
            webSocket.close(NORMAL, null)
            Log.i(
                MERCURY_TAG,
                "Websocket connection has been lost with status $code / $reason $url"
            )
            this.state = ConnectionState.Closed
            var avoidReconnect = false
            var maintenanceShutdown = false
            var authError = false
            // For example, 1001 marks a maintenance shutdown, 1008 an auth error, and 1003 asks
            // native code not to reconnect. 4000 asks the same only when the reason is exactly
            // Replaced. Every other code, including 1000, reports a loss with all flags false.
            when (code) {
                GOING_AWAY -> maintenanceShutdown = true
                POLICY_VIOLATION -> authError = true
                CONNECTION_CLOSED -> if (reason == "Replaced") {
                    avoidReconnect = true
                }
                UNSUPPORTED -> avoidReconnect = true
            }
            this.onMercuryConnectionLostNative(
                webSocket.request().url.toString(),
                code,
                avoidReconnect,
                maintenanceShutdown,
                authError
            )
        }
    }

    @Synchronized
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (this.state == ConnectionState.Terminated) {
            Log.i(MERCURY_TAG, "Websocket has been terminated $url")
        } else {
            val urlString = webSocket.request().url.toString()
            // A missing response gives 0, which falls through to the exception mapping below.
            var errorCode = response?.code ?: 0
            // An HTTP status from 400 to 600 inclusive goes to native code as the error code in
            // any non-terminated state; for example, a 401 rejection reports 401.
            if (errorCode in 400..600) {
                Log.i(
                    MERCURY_TAG, "HTTP Error: " + errorCode + ": " + t.message
                        .toString() + " " + urlString
                )
                this.onFailedToCreateConnectionNative(
                    urlString,
                    t.message ?: "",
                    errorCode
                )
            } else {
                Log.i(
                    MERCURY_TAG, "Websocket Error: " + t.message.toString() + " " + (response?.code ?: 0) + " " + urlString
                )

                // Order matters here, because SocketTimeoutException is itself an
                // InterruptedIOException. An exception that matches none of these keeps the
                // response code, often 0. For example, an UnknownHostException with no response
                // yields 3.
                errorCode = when {
                    t is SocketTimeoutException || t is InterruptedIOException -> {
                        TIMEOUT_ERROR
                    }
                    t is SSLException -> {
                        HANDSHAKE_ERROR
                    }
                    t is SocketException || t is StreamResetException || t is UnknownHostException -> {
                        SOCKET_ERROR
                    }
                    else -> errorCode
                }

                // In Init, Disconnecting and Closed states nothing is sent to native code.
                when (this.state) {
                    ConnectionState.Connecting -> {
                        // If the failed attempt still carries a TLS handshake, native code
                        // receives the certificate chain marked as not newly connected, with the
                        // mapped error code and an empty timestamp.
                        if (response?.handshake != null && response.handshake!!.peerCertificates != null) {
                            val peerCerts = response.handshake!!.peerCertificates
                            val peerCertChain = mutableListOf<ByteArray>()
                            Log.i(MERCURY_TAG, response.handshake?.peerPrincipal.toString())
                            for (cert in peerCerts) {
                                peerCertChain += cert.encoded
                            }
                            this.onMercuryConnectedNative(
                                urlString,
                                response.request.url.host,
                                "",
                                peerCertChain,
                                errorCode,
                                false,
                                false
                            )
                        } else {
                            Log.i(MERCURY_TAG, "Calling Failed to Create")
                            this.onFailedToCreateConnectionNative(
                                urlString,
                                t.message ?: "",
                                errorCode
                            )
                        }
                    }
                    // A failure after open is reported as a lost connection with all three flags
                    // false.
                    ConnectionState.Connected -> {
                        this.onMercuryConnectionLostNative(
                            urlString,
                            errorCode,
                            false,
                            false,
                            false
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Wall-clock milliseconds since the epoch; being open, it can be overridden to supply another
     * clock.
     */
    open fun getTime(): Long {
        return Date().time
    }

    /**
     * proxyAddress must parse as a full URL with a scheme, or URL throws MalformedURLException. An
     * address without an explicit port yields port -1, which InetSocketAddress rejects.
     */
    @Throws(MalformedURLException::class)
    private fun getOkHttpProxy(proxyInfo: ProxyInfo): Proxy {

        Log.d(MERCURY_TAG, "proxyInfo: $proxyInfo")
        // Parse host and port
        val proxyAddress = URL(proxyInfo.proxyAddress)
        // Only SOCKS maps to a SOCKS proxy; every other ProxyType is treated as HTTP.
        val proxyType = if (proxyInfo.type == ProxyType.SOCKS)
            Proxy.Type.SOCKS
        else
            Proxy.Type.HTTP
        return Proxy(proxyType, InetSocketAddress(proxyAddress.host, proxyAddress.port))
    }

    /**
     * Native entry points; every call to them in this class is made while holding this object's
     * lock.
     */
    private external fun onMercuryConnectedNative(
        url: String,
        host: String,
        dateTime: String,
        certChain: List<ByteArray>,
        errorCode: Int,
        newlyConnected: Boolean,
        viaRestrictedNetwork: Boolean
    )

    private external fun onMercuryConnectionLostNative(
        url: String,
        errorCode: Int,
        avoidReconnect: Boolean,
        maintenanceShutdown: Boolean,
        authError: Boolean
    )

    private external fun onFailedToCreateConnectionNative(
        url: String,
        error: String,
        errorCode: Int
    )

    private external fun onMercuryEventArrivedNative(json: String)

    private external fun destructorNative()

    companion object {
        // Standard WebSocket close codes checked in onClosing; 4000 lies in the range left for
        // application-defined codes.
        const val NORMAL = 1000
        const val GOING_AWAY = 1001
        const val POLICY_VIOLATION = 1008
        const val CONNECTION_CLOSED = 4000
        const val UNSUPPORTED = 1003
        const val SHARKS_WITH_LASER_BEAMS = 1000000L

        // Error codes substituted in onFailure for network exceptions that carry no HTTP status.
        const val TIMEOUT_ERROR = 9
        const val HANDSHAKE_ERROR = 8
        const val SOCKET_ERROR = 3
    }
}
