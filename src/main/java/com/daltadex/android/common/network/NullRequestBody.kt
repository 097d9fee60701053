/*
 * Supplies an empty request body that keeps a media type, reports length 0 and writes nothing.
 */
package com.daltadex.android.common.network

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class NullRequestBody(private val mediaType: MediaType?) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        return 0L
    }

    override
    fun writeTo(sink: BufferedSink) {
        // noop
    }
}
