/*
 * Describes one HTTP call bound to an OkHttpDataTransfer and a caller-given request id. Its
 * settings are fixed values or have private setters, so callers can read them but not change them.
 * The defaults are a GET with no payload, no headers and a timeout of 60.
 */
package com.daltadex.android.common.network

import java.util.UUID

class HttpRequest (val dataTransfer: OkHttpDataTransfer,
                   val requestId: UUID
) {
    /**
     * This id is created anew for each instance, so two requests sharing a requestId still get
     * distinct callIds.
     */
    val callId: UUID = UUID.randomUUID()
    val url: String = ""
    val trackingId: String = ""
    var proxyAddress: String? = null
        private set
    var proxyCredentials: ProxyCredentials? = null
        private set
    var validateCertificate: Boolean = false
        private set
    var verifyCertificatePinning: Boolean = false
        private set
    var verifyOcspStatus: Boolean = false
        private set
    val contentType: String = ""
    val contentLength: Long = -1L

    var notifyUploadProgress: Boolean = false
        private set
    var contentDownload: Boolean = false
        private set
    var longPolling: Boolean = false
        private set
    val headers: List<Header> = ArrayList<Header>()
    val method: Method = Method.Get

    val payloadSource: PayloadSource = PayloadSource.None
    val timeout: Long = 60

}
