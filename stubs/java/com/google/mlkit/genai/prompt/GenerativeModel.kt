/*
 * Stand-in: ML Kit GenAI prompt API is not served by the registry. This host has no on-device model: its
 * status is UNAVAILABLE, a download ends in DownloadFailed, and warm-up and generation fail with a
 * GenAiException.
 */
package com.google.mlkit.genai.prompt

import com.google.mlkit.genai.common.DownloadStatus
import com.google.mlkit.genai.common.FeatureStatus
import com.google.mlkit.genai.common.GenAiException
import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class GenerativeModel internal constructor() : Closeable {
    suspend fun checkStatus(): Int = FeatureStatus.UNAVAILABLE

    fun download(): Flow<DownloadStatus> = flowOf(DownloadStatus.DownloadFailed(notAvailable()))

    suspend fun warmup() {
        throw notAvailable()
    }

    suspend fun generateContent(request: GenerateContentRequest): GenerateContentResponse = throw notAvailable()

    fun generateContentStream(request: GenerateContentRequest): Flow<GenerateContentResponse> =
        flow { throw notAvailable() }

    override fun close() {
    }

    private fun notAvailable() =
        GenAiException("The prompt API is not available on this device", GenAiException.NOT_AVAILABLE)
}
