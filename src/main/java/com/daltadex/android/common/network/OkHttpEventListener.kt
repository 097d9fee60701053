/*
 * Records per-call timing, byte counts, protocol and local port for OkHttp calls whose request tag
 * is a RequestTag, keyed by that tag's callId, and hands peer certificates to okHttpAccess for
 * pinning checks. callStart creates the call's map, and every later callback only writes into an
 * existing map, so untagged calls leave no trace. callEnd and callFailed log the collected values
 * as one JSON line. getMetrics turns the same map into HttpMetrics, and removeMetrics drops it; an
 * entry otherwise stays in metrics after the call ends.
 */
package com.daltadex.android.common.network

import android.util.Log
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.time.Instant
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Response
import org.json.JSONObject

/**
 * HTTP EventListener to record metrics (timing, bytes) and forward cert validation to UCF
 */
class OkHttpEventListener(private val okHttpAccess: OkHttpAccess) : EventListener() {

    /**
     * Maps callId to event key and value: epoch milliseconds for timestamps, plus byte counts, a
     * protocol code and a local port. The outer map is concurrent so that different calls can add
     * and remove entries from different threads.
     */
    private val metrics = ConcurrentHashMap<UUID, MutableMap<String, Long>>()

    override fun callStart(call: Call) {
        val reqTag = call.request().tag() as? RequestTag
        if (reqTag != null) {
            // Creating the map here is what lets every later recordTime, recordSize and put take
            // effect for this callId; a repeated callId replaces its earlier map.
            metrics[reqTag.callId] = HashMap()
            recordTime(reqTag, CALL_START)
        }
    }

    override fun callEnd(call: Call) {
        val reqTag = call.request().tag() as? RequestTag
        if (reqTag != null) {
            // The end time is stamped before logging so that the Total duration can be computed.
            recordTime(reqTag, CALL_END)
            val metric = metrics[reqTag.callId]
            if (metric != null) {
                logMetrics(reqTag, metric, null)
            }
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        val reqTag = call.request().tag() as? RequestTag
        if (reqTag != null) {
            recordTime(reqTag, CALL_END)
            val metric = metrics[reqTag.callId]
            if (metric != null) {
                // Same logging as callEnd, but the exception message is added under "error".
                logMetrics(reqTag, metric, ioe.message)
            }
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        recordTime(call.request().tag(), DNS_START)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        recordTime(call.request().tag(), DNS_END)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        recordTime(call.request().tag(), CONNECT_START)
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        recordTime(call.request().tag(), CONNECT_END)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        // Without a handshake there are no peer certificates to check.
        if (null == handshake) {
            return
        }
        val reqTag = call.request().tag() as? RequestTag
        // Certificates are checked only for tagged requests that set verifyPinning.
        if (reqTag == null || !reqTag.verifyPinning) {
            return
        }

        val certs: MutableList<ByteArray> = ArrayList()
        for (cert in handshake.peerCertificates) {
            certs.add(cert.encoded)
        }
        // Passes the full URL, the host and the encoded peer certificates in handshake order. A
        // false result reports an SSL error to the request's dataTransfer and cancels the call.
        if (!okHttpAccess.validateCert(
                call.request().url.toString(), call.request().url.host, certs, 0, true)) {
            reqTag.dataTransfer.sslError("UCF certificate checks failed")
            call.cancel()
        }
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        val reqTag = call.request().tag() as? RequestTag
        if (reqTag != null) {
            // This is only logged, not stored. A later connectStart for another route overwrites
            // CONNECT_START, so Connect covers only the last attempt.
            Log.i("WBX_TEAMS: [${reqTag.trackingId}]", "Connect failed with $ioe")
        }
    }

    override fun requestHeadersStart(call: Call) {
        recordTime(call.request().tag(), SEND_START)
    }

    /**
     * The send phase runs from the start of the request headers to the end of the body. OkHttp may
     * not call requestBodyEnd for a request without a body, so SEND_END and SEND_BYTES can stay
     * unset, and duration then gives 0.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        val tag = call.request().tag()
        recordTime(tag, SEND_END)
        recordSize(tag, SEND_BYTES, byteCount)
    }

    override fun responseHeadersStart(call: Call) {
        recordTime(call.request().tag(), RECEIVE_START)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        // The map holds only Longs, so the protocol is stored as a code: HTTP/1.1 becomes 11,
        // HTTP/2 becomes 20 and any other protocol becomes -1. getMetrics and logMetrics turn
        // these codes back into strings.
        val protocol = when (response.protocol) {
            Protocol.HTTP_1_0 -> 10L
            Protocol.HTTP_1_1 -> 11L
            Protocol.HTTP_2 -> 20L
            else -> -1L
        }

        val reqTag = call.request().tag() as? RequestTag
        if (reqTag != null) {
            val metric = metrics[reqTag.callId]
            metric?.put(PROTOCOL, protocol)
        }
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        val tag = call.request().tag()
        recordTime(tag, RECEIVE_END)
        recordSize(tag, RECEIVE_BYTES, byteCount)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        val reqTag = call.request().tag() as? RequestTag
        if (reqTag != null) {
            val metric = metrics[reqTag.callId]
            // Stores the client-side port of the socket the call uses; a reused connection reports
            // the same port as the earlier call.
            metric?.put(LOCAL_PORT, connection.socket().localPort.toLong())
        }
    }

    /**
     * Builds HttpMetrics without removing the entry, and returns null for an unknown or removed
     * callId. A missing CALL_START gives 0, and only the received bytes are reported.
     */
    fun getMetrics(callId: UUID): HttpMetrics? {
        val metric = metrics[callId]

        if (metric != null) {
            val protocol = when (metric[PROTOCOL]) {
                10L -> "HTTP/1.0"
                11L -> "HTTP/1.1"
                20L -> "HTTP/2"
                else -> "unknown"
            }
            return HttpMetrics(
                metric[CALL_START] ?: 0,
                duration(
                    DNS_START,
                    DNS_END,
                    metric
                ),
                duration(
                    CONNECT_START,
                    CONNECT_END,
                    metric
                ),
                duration(
                    SEND_START,
                    SEND_END,
                    metric
                ),
                duration(
                    RECEIVE_START,
                    RECEIVE_END,
                    metric
                ),
                bytes(RECEIVE_BYTES, metric),
                protocol
            )
        }

        return null
    }

    /**
     * After this, further events for the callId are ignored and getMetrics returns null.
     */
    fun removeMetrics(callId: UUID): Map<String, Long>? {
        return metrics.remove(callId)
    }

    /**
     * Stamps wall-clock epoch milliseconds. Events that arrive before callStart, or for untagged
     * calls, are dropped because no map exists for them.
     */
    private fun recordTime(tag: Any?, event: String) {
        val reqTag = tag as? RequestTag
        if (reqTag != null) {
            val metric = metrics[reqTag.callId]
            metric?.put(event, Instant.now().toEpochMilli())
        }
    }

    private fun recordSize(tag: Any?, type: String, bytes: Long) {
        val reqTag = tag as? RequestTag
        if (reqTag != null) {
            val metric = metrics[reqTag.callId]
            metric?.put(type, bytes)
        }
    }

    /**
     * Each phase start is logged as an offset from callStart; for example, callStart 1000 and
     * dnsStart 1005 give "DNS Start": 5.
     */
    private fun logMetrics(requestTag: RequestTag, metric: Map<String, Long>, msg: String?) {
        val timings = JSONObject()
        timings.put("DNS", duration(DNS_START, DNS_END, metric))
        timings.put("Connect", duration(CONNECT_START, CONNECT_END, metric))
        timings.put("TX", duration(SEND_START, SEND_END, metric))
        timings.put("RX", duration(RECEIVE_START, RECEIVE_END, metric))
        timings.put("Total", duration(CALL_START, CALL_END, metric))

        val offsets = JSONObject()
        offsets.put("DNS Start", duration(CALL_START, DNS_START, metric))
        offsets.put("Connect Start", duration(CALL_START, CONNECT_START, metric))
        offsets.put("TX Start", duration(CALL_START, SEND_START, metric))
        offsets.put("RX Start", duration(CALL_START, RECEIVE_START, metric))

        val size = JSONObject()
        size.put("TX", bytes(SEND_BYTES, metric))
        size.put("RX", bytes(RECEIVE_BYTES, metric))

        val log = JSONObject()
        log.put("callId", requestTag.callId)
        log.put("timings", timings)
        log.put("size", size)
        log.put("phaseStart", offsets)
        if (null != msg) {
            log.put("error", msg)
        }

        val protocol = when (metric[PROTOCOL]) {
            10L -> "HTTP/1.0"
            11L -> "HTTP/1.1"
            20L -> "HTTP/2"
            else -> "unknown"
        }
        log.put("protocol", protocol)
        // JSONObject.put with a null value removes the key, so localPort is absent when
        // connectionAcquired never ran.
        log.put("localPort", metric[LOCAL_PORT])

        Log.i("WBX_TEAMS: [${requestTag.trackingId}]", "$log")
    }

    /**
     * A missing byte count reads as 0.
     */
    private fun bytes(type: String, metric: Map<String, Long>): Long {
        return metric[type] ?: 0
    }

    /**
     * Gives end minus start in milliseconds, for example start 1000 and end 1250 give 250. A
     * missing start or end gives 0, and a stored end of 0 gives -1.
     */
    private fun duration(startEvent: String, endEvent: String, metric: Map<String, Long>): Long {
        val start = metric[startEvent]
        if (start != null) {
            val end = metric[endEvent]
            if (end != null) {
                return when (end) {
                    0L -> -1
                    else -> end - start
                }
            }
        }
        return 0
    }
}
