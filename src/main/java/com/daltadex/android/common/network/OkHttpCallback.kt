/*
 * Receives the outcome of one OkHttp call and relays it to an OkHttpDataTransfer: the cipher
 * suite, the status and headers, body chunks, then a finish signal, or else a classified error.
 * The callback polls the transfer's cancelled flag before headers, between body reads and after
 * the body. The cancelReported field stops the body readers' cancel report from being sent again.
 * On every path the response body is closed and okHttpAccess is told that the call and request ids
 * are finished.
 */
package com.daltadex.android.common.network

import android.util.Log
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.UUID
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.http2.StreamResetException

/**
 * Bytes asked for in each source read, and the size of the small reading buffer.
 */
private const val BUFFER_SIZE = 8192
/**
 * This is 262144 bytes; readLargeBody gathers 8192-byte reads into it before handing them over.
 */
private const val LARGE_BUFFER_SIZE = 256 * 1024

/**
 * Callback for OkHttp.
 */
class OkHttpCallback(
	private val okHttpAccess: OkHttpAccess,
	private val dataTransfer: OkHttpDataTransfer,
	private val callId: UUID,
	private val requestId: UUID,
	private val useLargeBuffer: Boolean
) : Callback {

	/**
	 * Set when readBody or readLargeBody has already sent cancelledRequest, so onResponse does not
	 * send it a second time after they return.
	 */
	private var cancelReported = false

	override fun onResponse(call: Call, response: Response) {
		// The log tag uses the request's trackingId when its tag is a RequestTag, and the literal
		// OkHttp otherwise.
		val tag = "WBX_TEAMS: [${
			(call.request().tag() as? RequestTag)
				?.trackingId ?: "OkHttp"
		}]"
		Log.d(tag, "$callId: ${response.code} ${response.message}")
		try {
			// handshake is null for cleartext responses, so a cipher suite is reported only for
			// TLS.
			response.handshake?.cipherSuite?.also {
				dataTransfer.cipherSuite(it.toString())
			}

			// The headers are copied in order, and repeated names stay as separate entries.
			val headers = ArrayList<Header>()
			response.headers.forEach { headers.add(Header(it.first, it.second)) }

			// A call cancelled before its headers arrive gets only cancelledRequest; the finally
			// block still closes the body and reports the finish.
			if (dataTransfer.cancelled) {
				dataTransfer.cancelledRequest()
				return
			}
			dataTransfer.headersReceived(response.code, headers)

			// Redirect and HEAD bodies are not read. A redirect also skips bodyFinished below, so
			// only its headers reach the transfer.
			if (!response.isRedirect && call.request().method != "HEAD") {
				if (useLargeBuffer)
					readLargeBody(response)
				else
					readBody(response)
			}
			if (dataTransfer.cancelled) {
				if (!cancelReported)
					dataTransfer.cancelledRequest()
				return
			}

			if (!response.isRedirect) {
				dataTransfer.bodyFinished()
			}
		} catch (t: Throwable) {
			// Any Throwable, including errors raised by the transfer calls, is classified by
			// handleException instead of escaping onResponse.
			Log.e(tag, "Exception while processing OKHttpRequest", t)
			handleException(tag, t)
		} finally {
			// This runs on the early returns too, so okHttpAccess hears of the end once per
			// onResponse.
			response.body?.close()
			okHttpAccess.requestFinished(callId, requestId)
		}
	}

	/**
	 * Called when no response was obtained; the error goes through the same classification, then
	 * the finish is reported.
	 */
	override fun onFailure(call: Call, e: IOException) {
		val tag = "WBX_TEAMS: [${
			(call.request().tag() as? RequestTag)
				?.trackingId ?: "OkHttp"
		}]"
		Log.e(
			tag,
			"Failed $callId ${call.request().method} ${e.message}",
			e
		)
		handleException(tag, e)
		okHttpAccess.requestFinished(callId, requestId)
	}

	/**
	 * A cancelled transfer wins over any exception type. The branch order matters:
	 * SocketTimeoutException is an InterruptedIOException and ConnectException is a
	 * SocketException, so subclasses come first and plain IOException comes last. For example, a
	 * SocketTimeoutException maps to timeoutError, not otherError.
	 */
	private fun handleException(tag: String, t: Throwable) {
		if (dataTransfer.cancelled) {
			Log.i(tag, "Request has been canceled")
			dataTransfer.cancelledRequest()
		} else when (t) {
			is SocketTimeoutException -> dataTransfer.timeoutError()
			is InterruptedIOException -> {
				// Only the exact message timeout counts as a timeout; other interrupts go to
				// otherError.
				if (t.message == "timeout")
					dataTransfer.timeoutError()
				else
					dataTransfer.otherError(t.message ?: "Interrupted")
			}
			is ConnectException -> dataTransfer.socketError(t.message ?: "ConnectException")
			is StreamResetException -> dataTransfer.socketError(t.message ?: "SocketError")
			is SocketException -> dataTransfer.socketError(t.message ?: "SocketError")
			is SSLHandshakeException -> dataTransfer.sslError(t.message ?: "SSLHandshake")
			is SSLPeerUnverifiedException -> dataTransfer.sslError(t.message ?: "SSLPeerUnverified")
			is SSLProtocolException -> dataTransfer.sslError(t.message ?: "SSLProtocol")
			is UnknownHostException -> dataTransfer.dnsError(t.message ?: "UnknownHost")
			is IOException -> {
				// equals on a null message is false against these texts, so a message-less
				// IOException ends in otherError.
				if (t.message.equals("Failed to authenticate with proxy", ignoreCase = true))
				// No status code or headers are available here, so report a 407 with empty headers.
					dataTransfer.headersReceived(407, emptyList())
				else if (t.message.equals("Canceled", ignoreCase = true)) {
					Log.i(tag, "Request has been canceled")
					dataTransfer.cancelledRequest()
				}
				else
					dataTransfer.otherError(t.message ?: "IOException")
			}
			else ->
				if (t.message.equals("Canceled", ignoreCase = true)) {
					Log.i(tag, "Request has been canceled")
					dataTransfer.cancelledRequest()
				} else {
					// Reached only for throwables outside IOException, such as runtime errors
					// thrown inside onResponse.
					Log.e(tag, "Unknown ExceptionType $t", t)
					dataTransfer.otherError(t.message ?: "Unknown Exception Type")
				}
		}
		// Sent after every branch, including cancelledRequest and the 407 case, so error paths
		// also end with bodyFinished.
		dataTransfer.bodyFinished()
	}

	@Throws(IOException::class)
	fun readBody(response: Response) {
		// Each read writes up to 8192 bytes at the start of the array. The same buffer is refilled
		// on the next pass, and bodyReceived gets only the count.
		val buffer = ByteBuffer.allocateDirect(BUFFER_SIZE)
		response.body?.also { body ->
			while (!body.source().exhausted()) {
				if (dataTransfer.cancelled) {
					dataTransfer.cancelledRequest()
					cancelReported = true
					return
				}
				// exhausted() returned false, so this read yields at least one byte.
				body.source().read(buffer.array(), buffer.arrayOffset(), BUFFER_SIZE).also {
					dataTransfer.bodyReceived(buffer, it)
				}
			}
		}
	}

	@Throws(IOException::class)
	fun readLargeBody(response: Response) {
		// Each inner read starts below 253952 (262144 minus 8192), so bytesReceived never passes
		// the 262144-byte buffer. After 31 full reads it reaches exactly 253952 and the batch is
		// sent.
		val buffer = ByteBuffer.allocateDirect(LARGE_BUFFER_SIZE)
		response.body?.also { body ->
			while (!body.source().exhausted()) {
				var bytesReceived = 0
				// Fill the buffer while a full chunk still fits, then hand it over at once.
				while (!body.source().exhausted() && LARGE_BUFFER_SIZE - BUFFER_SIZE > bytesReceived) {
					if (dataTransfer.cancelled) {
						dataTransfer.cancelledRequest()
						cancelReported = true
						return
					}
					bytesReceived += body.source()
						.read(buffer.array(), buffer.arrayOffset() + bytesReceived, BUFFER_SIZE)
				}
				// Sent once per batch or at the end of the body. The count is never zero, because
				// the inner loop runs at least once whenever data is pending.
				dataTransfer.bodyReceived(buffer, bytesReceived)
			}
		}
	}
}
