/*
 * Holds one process-wide OkHttp client, retrying connection failures, whose builders seed other
 * clients.
 */
package com.daltadex.android.common.network

import android.util.Log

import okhttp3.OkHttpClient

object OkHttpBuilder {

    private val baseClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .build()

    fun newBuilder(): OkHttpClient.Builder = baseClient.newBuilder()

    /**
     * Evicts idle connections from this client's pool only.
     */
    fun reset() {
        Log.i("$OK_HTTP_TAG", "Resetting connections")
        baseClient.connectionPool.evictAll()
    }
}
