/*
 * Declares a prompt client's operations: one-shot and streamed generation from text with an
 * optional image or prompt prefix, plus status check, warmup, download and release.
 */
package com.daltadex.teams.ai.prompt

import android.graphics.Bitmap
import com.google.mlkit.genai.common.DownloadStatus
import kotlinx.coroutines.flow.Flow

interface OpenPromptClientWrapper {
    /**
     * Only text is required; image and prefix default to null, and config to a fresh
     * OpenPromptConfig.
     */
    suspend fun generateContent(
        text: String,
        image: Bitmap? = null,
        promptPrefix: String? = null,
        config: OpenPromptConfig = OpenPromptConfig()
    ): String
    suspend fun generateContentStream(
        text: String,
        image: Bitmap? = null,
        promptPrefix: String? = null,
        config: OpenPromptConfig = OpenPromptConfig()
    ): Flow<String>
    suspend fun getFeatureStatus(): Int
    suspend fun warmup()
    fun close()
    suspend fun downloadFeature(onStatusUpdate: (DownloadStatus) -> Unit)
}
