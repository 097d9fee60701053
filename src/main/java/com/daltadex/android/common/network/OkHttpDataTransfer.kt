/*
 * Forwards each network event to native code with the stored native handle, and carries the cancel
 * flag that the OkHttp callback polls. cancel and getHandleForTearDown share the object's lock, so
 * cancelNative never runs with a handle that teardown has already taken. After teardown m_handle
 * is zero, and only cancel checks for that.
 */
package com.daltadex.android.common.network

import java.nio.ByteBuffer

/**
 * Functions to interface with native code via JNI.
 */
class OkHttpDataTransfer {
	/**
	 * Volatile so that a cancel from another thread is seen by the thread reading the response.
	 * Only cancel sets it, and nothing resets it.
	 */
	@Volatile
	var cancelled = false
		private set

	// Native handle passed to the JNI calls; only cleared under the lock in getHandleForTearDown
	protected var m_handle = 0L

	fun cipherSuite(suite: String) {
		cipherSuiteNative(suite, m_handle)
	}

	fun headersReceived(code: Int, headers: List<Header>) {
		headersReceivedNative(code, headers, m_handle)
	}

	/**
	 * size is the number of valid bytes from the start of the buffer.
	 */
	fun bodyReceived(body: ByteBuffer, size: Int) {
		bodyReceivedNative(body, size, m_handle)
	}

	fun bodyFinished() {
		bodyFinishedNative(m_handle)
	}

	fun complete(times: HttpMetrics) {
		completeNative(times, m_handle)
	}

	/**
	 * The offset and size pass through unchanged, and the native side's count is returned as is.
	 */
	fun readBody(buffer: ByteBuffer, offset: Long, size: Long): Long {
		return readBodyNative(buffer, offset, size, m_handle)
	}

	fun dnsError(message: String) {
		dnsErrorNative(message, m_handle)
	}

	fun otherError(message: String) {
		otherErrorNative(message, m_handle)
	}

	fun resolveProxyError(message: String) {
		resolveProxyErrorNative(message, m_handle)
	}

	fun socketError(message: String) {
		socketErrorNative(message, m_handle)
	}

	fun sslError(message: String) {
		sslErrorNative(message, m_handle)
	}

	fun timeoutError() {
		timeoutErrorNative(m_handle)
	}

	fun cancelledRequest() {
		cancelledRequestNative(m_handle)
	}

	fun uploadProgress(sent: Long) {
		uploadProgressNative(sent, m_handle)
	}

	fun cancel() {
		// The flag is set before taking the lock, so polling code sees the cancel even while
		// teardown holds the lock.
		cancelled = true
		synchronized(this) {
			// A zero handle means teardown already took it, so only the flag is set.
			if (m_handle != 0L) {
				cancelNative(m_handle)
			}
		}
	}

	/*
	 * Returns the handle and clears it, so it is handed out only once; null if already torn down.
	 */
	fun getHandleForTearDown(): Long? {
		synchronized(this) {
			// A second call finds zero and gets null, so the caller that receives the handle is
			// the only one to tear it down.
			return if (m_handle != 0L) {
				val tempHandle = m_handle
				m_handle = 0L
				tempHandle
			} else
				null
		}
	}

	/**
	 * These are implemented natively, and each takes the handle as its last argument.
	 */
	private external fun cipherSuiteNative(cipherSuite: String, handle: Long)
	private external fun headersReceivedNative(statusCode: Int, headers: List<Header>, handle: Long)
	private external fun bodyReceivedNative(byteBuffer: ByteBuffer, byteCount: Int, handle: Long)
	private external fun bodyFinishedNative(handle: Long)
	private external fun completeNative(metrics: HttpMetrics, handle: Long)
	private external fun readBodyNative(byteBuffer: ByteBuffer, offset: Long, numOfBytes: Long, handle: Long): Long
	private external fun dnsErrorNative(errorMessage: String, handle: Long)
	private external fun otherErrorNative(errorMessage: String, handle: Long)
	private external fun resolveProxyErrorNative(errorMessage: String, handle: Long)
	private external fun socketErrorNative(errorMessage: String, handle: Long)
	private external fun sslErrorNative(errorMessage: String, handle: Long)
	private external fun timeoutErrorNative(handle: Long)
	private external fun cancelledRequestNative(handle: Long)
	private external fun cancelNative(handle: Long)
	private external fun uploadProgressNative(bytesUploaded: Long, handle: Long)
}
