/*
 * Manages one OkHttp WebSocket to a Mercury URL and reports everything that happens on it to
 * native code. connectToMercury sets timeouts and a keep-alive ping, then picks a proxy route.
 * With an explicit address it uses an authenticator, but only if setProxyAuthSupported was called
 * beforehand; otherwise it asks the system ProxySelector. It then opens the socket with this
 * object as its listener. The listener callbacks turn open, message, closing and failure events
 * into external native calls and skip those calls once terminate has set the terminated flag.
 * Because the callbacks and terminate are all synchronized on the instance, terminate cannot
 * interleave with a dispatch in progress. The NTLM message helpers, getTime and generateNonce are
 * exposed for the ProxyAuthenticator, which receives this instance.
 */
package com.daltadex.scf

import com.daltadex.scf.commonhead.models.ProxyInfo
import com.daltadex.scf.commonhead.models.ProxyType
import com.daltadex.scf.proxy.IProxyCredentialsProvider
import com.daltadex.scf.proxy.ProxyAuthenticator
import com.daltadex.scf.proxy.ProxyCredentialsProvider
import com.daltadex.scf.proxy.Type2MessageRequest
import com.daltadex.teams.logging.TeamsLogger

import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.net.URL
import java.security.SecureRandom
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

/**
 * Structure for connecting/disconnecting from a mercury endpoint and
 * communicating over the web socket.
 */

open class MercuryNetworkConnection: WebSocketListener() {

    // Protected members
    protected var url: String? = null
    protected var m_handle: Long = 0
    /**
     * Set only by terminate and never reset. Every listener callback checks it before calling into
     * native code.
     */
    protected var terminated = false
    /**
     * Read only while connectToMercury handles a non-empty proxy address.
     */
    protected var isProxyAuthEnabled = false

    protected var webSocket: WebSocket? = null
    /**
     * The failure code sent to native code when proxy authentication is enabled but a username or
     * password is blank.
     */
    private val UCF_ERROR_PROXY_CREDENTIALS_REQUIRED = 7

    /**
     * Attempts to create and connect the mercury connection with the passed
     * url.
     *
     * @param mercuryUrl String containing the url to use for the mercury connection.
     * @param bearerToken String containing the bearer token to use for mercury auth
     * @param proxyAddress String containing the address of the proxy server.
     * @param proxyUsername String containing the proxy username.
     * @param proxyPassword String containing the proxy password.
     * @param appVersion // unused
     * @param isDeveloper // unused
     * @param startTime // unused
     * @param timeoutPings // unused
     */
    // OkHttp methods
    fun connectToMercury(mercuryUrl: String,
                         bearerToken: String,
                         proxyAddress: String,
                         proxyUsername: String,
                         proxyPassword: String,
                         appVersion: String, //unused
                         isDeveloper:Boolean, //unused
                         startTime:Long, //unused
                         timeoutPings:Boolean //unused
    )
    {
        // Connect, read and write each time out after 5 seconds, and a whole call after 10. OkHttp
        // sends a WebSocket ping every minute and fails the socket through onFailure if the pong
        // is missed.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .pingInterval(1, TimeUnit.MINUTES)

        // With an empty address, no proxy is set on the builder.
        if(proxyAddress.isNotEmpty()){
            TeamsLogger.info("Mercury", "Proxy address ($proxyAddress) specified for Mercury connection.")

            if(this.isProxyAuthEnabled) {
                TeamsLogger.info("Mercury", "Initializing proxy authentication")

                // isBlank also treats whitespace-only values as missing. The log records only
                // whether each value is blank, never the values themselves.
                if (proxyUsername.isBlank() || proxyPassword.isBlank()) {
                    TeamsLogger.error(
                        "Mercury", null, "Required proxy credentials were not "
                                + "supplied (username: ${if (proxyUsername.isBlank()) "blank" else "not blank"}, "
                                + "password: ${if (proxyPassword.isBlank()) "blank" else "not blank"})"
                    )

                    // Native code learns of the failure here, because the early return below means
                    // no socket and no listener callbacks will follow. url and webSocket keep
                    // their earlier values.
                    onFailedToCreateConnectionNative(
                        mercuryUrl, "Proxy credentials were not supplied",
                        UCF_ERROR_PROXY_CREDENTIALS_REQUIRED
                    )
                    return
                }

                val credentialsProvider: IProxyCredentialsProvider =
                    ProxyCredentialsProvider(proxyUsername, proxyPassword)
                val proxyAuthenticator = ProxyAuthenticator(credentialsProvider, this)

                httpClient.proxyAuthenticator(proxyAuthenticator)

                // Only the first resolved proxy is used. If the list is empty, the credentials are
                // still attached but no explicit proxy is set.
                val pInfo: List<ProxyInfo> = ProxyHelper.getProxyForAddress(proxyAddress)
                if (pInfo.size > 0) {
                    val proxyInfo: ProxyInfo = pInfo[0]
                    httpClient.proxy(getOkHttpProxy(proxyInfo))
                }
            } else {
                TeamsLogger.info("Mercury", "Using proxy defaults")

                val url: String = if (mercuryUrl.startsWith("ws://")) {
                    mercuryUrl.replace("ws://", "http://")
                } else if (mercuryUrl.startsWith("wss://")) {
                    mercuryUrl.replace("wss://", "https://")
                } else {
                    mercuryUrl
                }

                // The first entry may be Proxy.NO_PROXY, which means a direct connection.
                val proxy: Proxy = ProxySelector.getDefault().select(URI.create(url))[0]
                httpClient.proxy(proxy)
            }
        }

        // Stored before connecting so that the log lines in the callbacks can name the endpoint.
        url = mercuryUrl
        val request = Request.Builder()
            .url(mercuryUrl)
            .addHeader("authorization", "Bearer  $bearerToken")
            .build()
        // newWebSocket returns at once. The outcome arrives later on an OkHttp thread through
        // onOpen or onFailure.
        webSocket = httpClient.build().newWebSocket(request, this)
    }
    fun disconnect() {
        TeamsLogger.info("Mercury", "Disconnecting mercury connection $url")
        // Starts a graceful close with code 1000. Unlike terminate, it leaves terminated false, so
        // onClosing still reports the loss to native code.
        webSocket?.close(NORMAL, "Disconnect requested")
    }

    @Synchronized
    fun terminate() {
        TeamsLogger.info("Mercury", "Terminating mercury connection $url")
        // The flag is set before cancel so that any onFailure triggered by the cancel skips its
        // native calls. Because this method is synchronized, a callback already running finishes
        // before the flag changes. destructorNative runs last.
        terminated = true
        webSocket?.cancel()
        this.destructorNative()
    }

    fun sendMessage(json: String) {
        // Does nothing before the first connect. The Boolean result from OkHttp, which says
        // whether the message was queued, is discarded.
        webSocket?.send(json)
    }

    // No-ops
    fun pingMercury(): Unit {

    }
    fun pongMercury(): Unit {

    }
    fun initialise(): Unit {

    }

    /**
     *  WebSocketListener callbacks
     */

    @Synchronized
    override fun onOpen(webSocket: WebSocket, response: Response) {
        TeamsLogger.info("Mercury", "Websocket connected $url")
        if (!terminated) {
            val peerCertificateList: MutableList<ByteArray> = ArrayList()
            val handshake = response.handshake
            if (handshake != null) {
                val peerCertificates: List<Certificate>? = handshake.peerCertificates
                if (peerCertificates != null) {
                    for (certificate in peerCertificates) {
                        peerCertificateList.add(certificate.encoded)
                    }
                }
            }

            // An error of 0 and verified true mark a successful open. onFailure reports through
            // the same call with verified false.
            onMercuryConnectedNative(
                webSocket.request().url.toString(),
                response.request.url.host,
                peerCertificateList,
                0,
                true
            )
        }
    }

    @Synchronized
    override fun onMessage(webSocket: WebSocket, text: String) {
        if (!terminated) {
            onMercuryEventArrivedNative(text)
        }
    }

    @Synchronized
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (!terminated) {
            // Binary frames are decoded as text using the platform default charset.
            onMercuryEventArrivedNative(String(bytes.toByteArray()))
        }
    }

    @Synchronized
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the peer's close frame with 1000 to finish the close handshake before the loss
        // is reported.
        webSocket.close(NORMAL, null)
        TeamsLogger.info("Mercury", "Websocket connection has been lost with status $code / $reason $url")

        if (!terminated) {
            var avoidReconnect = false
            var maintenance = false
            var authErrorCode = false
            // 1001 sets maintenance, and 1008 sets the auth error flag. 4000 blocks reconnecting
            // only when the reason is exactly "Replaced". 1003 always blocks reconnecting, and any
            // other code leaves all three flags false.
            when (code) {
                GOING_AWAY -> {
                    maintenance = true
                }
                POLICY_VIOLATION -> {
                    // AUTH_ERROR
                    authErrorCode = true
                }
                CONNECTION_CLOSED -> {
                    if (reason == "Replaced") {
                        avoidReconnect = true
                    }
                }
                UNSUPPORTED -> {
                    avoidReconnect = true
                }
                else -> {
                }
            }
            this.onMercuryConnectionLostNative(
                webSocket.request().url.toString(),
                code,
                avoidReconnect,
                maintenance,
                authErrorCode
            )
        }
    }

    @Synchronized
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        TeamsLogger.info(
            "Mercury",
            "Websocket Error : ${t.message} ${response?.code ?: 0} $url"
        )
        // An SSLException maps to 8 and every other throwable to 0.
        val responseCode = if (t is SSLException) {
            HANDSHAKE_ERROR
        } else {
            0
        }
        if (!terminated) {
            if (response != null) {
                val handshake = response.handshake
                if (handshake != null) {
                    val serverCertificates = handshake.peerCertificates
                    if (serverCertificates != null) {
                        val peerCertificateList = ArrayList<ByteArray>()
                        TeamsLogger.info("Mercury", response.handshake?.peerPrincipal.toString())
                        for (certificate in serverCertificates) {
                            peerCertificateList.add(certificate.encoded)
                        }
                        onMercuryConnectedNative(
                            webSocket.request().url.toString(),
                            response.request.url.host,
                            peerCertificateList,
                            responseCode,
                            false
                        )
                        return
                    }
                }
            }

            TeamsLogger.info("Mercury", "Calling Failed to Create")
            onFailedToCreateConnectionNative(
                webSocket.request().url.toString(),
                t.message ?: "",
                response?.code ?: responseCode
            )
        }
    }

    private fun getOkHttpProxy(proxyInformation: ProxyInfo): Proxy {
        TeamsLogger.debug("Mercury", "proxyInfo: $proxyInformation");
        // proxyAddress must include a scheme for URL to parse it. Without an explicit port,
        // URL.port is -1, which InetSocketAddress rejects.
        val proxyUrl = URL(proxyInformation.proxyAddress)
        val proxyType =
            if (proxyInformation.type == ProxyType.SOCKS) Proxy.Type.SOCKS else Proxy.Type.HTTP
        return Proxy(proxyType, InetSocketAddress(proxyUrl.host, proxyUrl.port))
    }

    fun setProxyAuthSupported() {
        TeamsLogger.debug("Mercury", "setProxyAuthSupported (to true)")
        // Takes effect only if called before connectToMercury.
        isProxyAuthEnabled = true
    }

    fun generateType1Message(): String {
        return generateType1MessageNative()
    }
    fun parseType2Message(request: String): Type2MessageRequest {
        return parseType2MessageNative(request);
    }

    fun generateType3Message(username: String, password: String, domain: String, workstation: String, challenge: ByteArray, targetInfo: ByteArray, cnonce: ByteArray, flags: Int, timestamp: Long): String {
        return generateType3MessageNative(username, password, domain, workstation, challenge, targetInfo, cnonce, flags, timestamp);
    }

    companion object {

        /**
         *
         * Indicates normal closure, meaning whatever purpose the connection was established for has been fulfilled.
         */
        const val NORMAL = 1000
        /**
         * 1001 indicates that an endpoint is "going away", such as a server
         * going down or a browser having navigated away from a page.
         */
        const val GOING_AWAY = 1001
        /**
         * 1003 indicates that an endpoint is terminating the connection
         * because it has received a type of data it cannot accept .
         */
        const val UNSUPPORTED = 1003
        /**
         *
         * Indicates that an endpoint is terminating the connection
         * because it has received a message that violates its policy.
         */
        const val POLICY_VIOLATION = 1008
        /**
         * Connect was closed.
         */
        const val CONNECTION_CLOSED = 4000
        /**
         * Indicates that an SSL error occurred.
         */
        const val HANDSHAKE_ERROR = 8 // SSL error code
    }

    /**
     * Wall-clock time in milliseconds since the epoch, left open so a subclass can supply its own.
     */
    open fun getTime(): Long {
        return Date().time
    }

    open fun generateNonce(): ByteArray {
        // Each call returns 8 fresh random bytes from a new SecureRandom.
        val nonceBytes = ByteArray(8) //NTLMSSP_NONCE_LENGTH
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(nonceBytes)
        return nonceBytes
    }

    private external fun destructorNative()
    private external fun onFailedToCreateConnectionNative(url: String, error: String, code: Int)
    /**
     * error carries a failure code, 0 from onOpen, and verified tells native code whether the
     * socket actually opened.
     */
    private external fun onMercuryConnectedNative(url: String, host: String, certificateChange: List<ByteArray>, error: Int, verified: Boolean)
    private external fun onMercuryConnectionLostNative(url: String, code: Int, avoidReconnect: Boolean, maintenanceShutdown: Boolean, authError: Boolean)
    private external fun onMercuryEventArrivedNative(json: String)
    private external fun generateType1MessageNative(): String
    private external fun parseType2MessageNative(request: String): Type2MessageRequest
    private external fun generateType3MessageNative(username: String, password: String, ntlmDomain: String, hostname: String, type2Challenge: ByteArray, type2Target: ByteArray, nonce: ByteArray, flags: Int, timestamp: Long): String
}
