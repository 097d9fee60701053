/*
 * Holds the queue, DNS, connect, send and receive figures for one HTTP exchange, plus the received
 * size and protocol version, with data-class equality and copy.
 */
package com.daltadex.android.common.network

public data class HttpMetrics(val queuedTime: Long,
                              val dns: Long,
                              val connect: Long,
                              val tx: Long,
                              val rx: Long,
                              val rxSize: Long,
                              val version: String)
