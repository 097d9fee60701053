/*
 * Streams a request body that OkHttpDataTransfer supplies into OkHttp in 64 KiB chunks, reporting
 * cumulative progress after each chunk when asked. OkHttp calls contentType and contentLength to
 * build the headers, then writeTo to send the body.
 */
package com.daltadex.android.common.network

import java.io.IOException
import java.nio.ByteBuffer

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

private const val BUFFER_SIZE = 64 * 1024L

class NativeSuppliedRequestBody(
    private val mediaType: MediaType? = null,
    private val dataTransfer: OkHttpDataTransfer,
    private val length: Long,
    private val uploadProgress: Boolean
) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        return length
    }

    @Throws(IOException::class)
    override
    /**
     * One direct buffer is reused for every chunk, and the loop stops only when readBody returns
     * -1. Each earlier return is the number of bytes written from the buffer's backing array. For
     * example, returns of 65,536, 65,536 and 18,928 send 150,000 bytes and report progress at
     * 65,536, 131,072 and 150,000.
     */
    fun writeTo(sink: BufferedSink) {
        val buffer = ByteBuffer.allocateDirect(BUFFER_SIZE.toInt())
        var offset = 0L
        var read: Long
        while (true) {
            read = dataTransfer.readBody(buffer, offset, BUFFER_SIZE)
            if (read == -1L) {
                // EOF reached
                break
            }
            sink.write(buffer.array(), buffer.arrayOffset(), read.toInt())
                offset += read
            if (uploadProgress) {
                dataTransfer.uploadProgress(offset)
            }
        }
    }
}
