/*
 * Wraps an ML Kit GenAI prompt GenerativeModel, creating it lazily from Generation.client and
 * caching it in generativeModel for reuse. Both generation methods first run a one-time warmup
 * under a mutex. They then build a request from text alone, text with a prompt prefix, or an image
 * plus text, copying the sampling settings from OpenPromptConfig. Each result, one-shot or
 * streamed, is reduced to the first candidate's text, or an empty string when there is none.
 * close() releases the model and clears the warmup flag, so the next call rebuilds the model and
 * warms it up again.
 */
package com.daltadex.teams.ai.prompt

import android.graphics.Bitmap
import com.google.mlkit.genai.common.DownloadStatus
import com.google.mlkit.genai.prompt.GenerateContentRequest
import com.google.mlkit.genai.prompt.GenerativeModel
import com.google.mlkit.genai.prompt.Generation
import com.google.mlkit.genai.prompt.ImagePart
import com.google.mlkit.genai.prompt.PromptPrefix
import com.google.mlkit.genai.prompt.TextPart
import com.google.mlkit.genai.prompt.generateContentRequest
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultOpenPromptClientWrapper : OpenPromptClientWrapper {
    /**
     * Null until first use and again after close(); buildGenerativeModel() fills it.
     */
    private var generativeModel: GenerativeModel? = null
    private val warmupMutex = Mutex()
    /**
     * Guarded by warmupMutex in ensureWarmedUp(); close() resets it so a rebuilt model gets warmed
     * up.
     */
    private var warmupDone = false

    /**
     * The mutex makes concurrent first callers wait, so warmup runs once and later callers find
     * warmupDone already true.
     */
    private suspend fun ensureWarmedUp() {
        warmupMutex.withLock {
            if (!warmupDone) {
                val model = generativeModel ?: buildGenerativeModel()
                val start = System.currentTimeMillis()
                model.warmup()
                val duration = System.currentTimeMillis() - start
                TeamsLogger.debug("AiAssistant", "Model warmup completed in ${duration}ms")
                warmupDone = true
            }
        }
    }

    override suspend fun generateContent(
        text: String,
        image: Bitmap?,
        promptPrefix: String?,
        config: OpenPromptConfig
    ): String {
        // Fails with IllegalArgumentException before any model work when both are given, since
        // buildRequest checks promptPrefix first and would otherwise drop the image.
        require(promptPrefix == null || image == null) {
            "Cannot use both promptPrefix and image in the same request"
        }

        ensureWarmedUp()

        val model = generativeModel ?: buildGenerativeModel()
        val request = buildRequest(text, image, promptPrefix, config)

        val result = model.generateContent(request)

        // Only the first candidate is read even if candidateCount asks for more; no candidate or
        // null text yields "".
        return result.candidates.firstOrNull()?.text ?: ""
    }

    override suspend fun generateContentStream(
        text: String,
        image: Bitmap?,
        promptPrefix: String?,
        config: OpenPromptConfig
    ): Flow<String> {
        require(promptPrefix == null || image == null) {
            "Cannot use both promptPrefix and image in the same request"
        }

        ensureWarmedUp()

        val model = generativeModel ?: buildGenerativeModel()
        val request = buildRequest(text, image, promptPrefix, config)

        // Each streamed response becomes its first candidate's text, or "" when it has none.
        return model.generateContentStream(request).map { response ->
            response.candidates.firstOrNull()?.text ?: ""
        }
    }

    private fun buildRequest(
        text: String,
        image: Bitmap?,
        promptPrefix: String?,
        config: OpenPromptConfig
    ): GenerateContentRequest {
        return when {
            promptPrefix != null -> {
                val textPart = TextPart(text)
                val prefix = PromptPrefix(promptPrefix)

                generateContentRequest(textPart) {
                    this.promptPrefix = prefix
                    temperature = config.temperature
                    topK = config.topK
                    candidateCount = config.candidateCount
                    // maxOutputTokens is set only when the config supplies one; otherwise it is
                    // left untouched.
                    config.maxOutputTokens?.let { maxOutputTokens = it }
                }
            }

            image != null -> {
                val textPart = TextPart(text)
                val imagePart = ImagePart(image)

                generateContentRequest(imagePart, textPart) {
                    temperature = config.temperature
                    topK = config.topK
                    candidateCount = config.candidateCount
                    config.maxOutputTokens?.let { maxOutputTokens = it }
                }
            }

            else -> {
                val textPart = TextPart(text)

                generateContentRequest(textPart) {
                    temperature = config.temperature
                    topK = config.topK
                    candidateCount = config.candidateCount
                    config.maxOutputTokens?.let { maxOutputTokens = it }
                }
            }
        }
    }

    override suspend fun getFeatureStatus(): Int {
        val model = generativeModel ?: buildGenerativeModel()
        return model.checkStatus()
    }

    override suspend fun warmup() {
        ensureWarmedUp()
    }

    override fun close() {
        generativeModel?.close()
        generativeModel = null
        warmupDone = false
    }

    override suspend fun downloadFeature(onStatusUpdate: (DownloadStatus) -> Unit) {
        val model = generativeModel ?: buildGenerativeModel()
        model.download().collect { status ->
            onStatusUpdate(status)
        }
    }

    /**
     * Closes any cached model before taking Generation.client, so calling this while one is cached
     * replaces it.
     */
    private fun buildGenerativeModel(): GenerativeModel {
        generativeModel?.close()

        val model = Generation.client
        generativeModel = model
        return model
    }
}
