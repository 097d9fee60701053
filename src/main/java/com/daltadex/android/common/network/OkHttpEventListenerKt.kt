/*
 * Keys for OkHttpEventListener's per-call map. Each START/END pair holds timestamps combined by
 * duration; the remaining keys hold byte counts, a protocol code and a port.
 */
@file:JvmName("OkHttpEventListenerKt")

package com.daltadex.android.common.network

const val DNS_START = "dnsStart"

const val DNS_END = "dnsEnd"

const val CONNECT_START = "connectStart"

const val CONNECT_END = "connectEnd"

const val CALL_START = "callStart"

const val CALL_END = "callEnd"

const val SEND_START = "sendStart"

const val SEND_END = "sendEnd"

const val RECEIVE_START = "receiveStart"

const val RECEIVE_END = "receiveEnd"

const val SEND_BYTES = "sendBytes"

const val RECEIVE_BYTES = "receiveBytes"

const val LOCAL_PORT = "localPort"

const val PROTOCOL = "protocol"
