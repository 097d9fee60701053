package com.daltadex.android.common.network

import java.util.UUID

/**
 * Tag for OkHttp request to identify request
 */
data class RequestTag(
    val callId: UUID,
    val requestId: UUID,
    val trackingId: String,
    val dataTransfer: OkHttpDataTransfer,
    val verifyPinning: Boolean
)
