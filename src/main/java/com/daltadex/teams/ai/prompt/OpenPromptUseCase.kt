/*
 * Turns a text or image prompt into a flow of UI states by driving an on-device generative model
 * through OpenPromptClientWrapper. Both public generate functions validate the input, obtain a
 * wrapper and branch on the reported feature status. Depending on that status they report
 * unavailability, download the model and then run inference, or run inference at once; the
 * streaming variant emits growing partial text before its final result. Failures go through
 * handleFailure, which rethrows cancellation and maps other errors to Error or NotAvailable. The
 * wrapper obtained on first use is kept in createdWrapper and reused, and close releases both it
 * and any injected wrapper.
 */
package com.daltadex.teams.ai.prompt

import android.graphics.Bitmap
import com.google.mlkit.genai.common.DownloadStatus
import com.google.mlkit.genai.common.FeatureStatus
import com.google.mlkit.genai.common.GenAiException
import com.daltadex.teams.logging.TeamsLogger
import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val TAG = "AiAssistant"

/**
 * clientWrapper is optional; every call passes createdWrapper first and falls back to it only
 * while createdWrapper is still null.
 */
class OpenPromptUseCase(
    private val clientWrapper: OpenPromptClientWrapper? = null,
) : Closeable {
    /**
     * Set only through the callback given to getOrCreateWrapper; once it holds a wrapper, that
     * wrapper takes precedence over clientWrapper in every later call.
     */
    private var createdWrapper: OpenPromptClientWrapper? = null

    /**
     * Any status other than UNAVAILABLE counts as available, so DOWNLOADABLE and DOWNLOADING both
     * return true; any other failure is logged and gives false.
     */
    suspend fun checkFeatureAvailability(): Boolean {
        return runCatching {
            getOrCreateWrapper(createdWrapper ?: clientWrapper) { createdWrapper = it }
                .getFeatureStatus() != FeatureStatus.UNAVAILABLE
        }.getOrElse { throwable ->
            if (throwable is CancellationException) {
                // Cancellation must keep propagating, because runCatching would otherwise swallow
                // it and return false as if the check had merely failed.
                throw throwable
            }
            TeamsLogger.error(TAG, throwable, "Failed to check feature availability")
            false
        }
    }

    /**
     * Warmup errors are logged and dropped, so a caller can start warmup without handling failure;
     * only cancellation escapes.
     */
    suspend fun warmup() {
        runCatching {
            getOrCreateWrapper(createdWrapper ?: clientWrapper) { createdWrapper = it }
                .warmup()
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            }
            TeamsLogger.error(TAG, throwable, "Model warmup failed")
        }
    }

    fun generateContent(
        text: String,
        image: Bitmap? = null,
        promptPrefix: String? = null,
        config: OpenPromptConfig = OpenPromptConfig(),
    ): Flow<OpenPromptUiState> = flow {
        // A request with blank text and no image ends the flow with a single InvalidInput, while
        // an image with blank text is accepted.
        if (text.isBlank() && image == null) {
            emit(OpenPromptUiState.InvalidInput)
            return@flow
        }

        // promptPrefix and image are mutually exclusive, so a request carrying both is rejected
        // before any wrapper or model work.
        if (promptPrefix != null && image != null) {
            TeamsLogger.error(TAG, message = "Cannot use both promptPrefix and image in the same request")
            emit(OpenPromptUiState.InvalidInput)
            return@flow
        }

        val wrapper = getOrCreateWrapper(createdWrapper ?: clientWrapper) { createdWrapper = it }

        when (wrapper.getFeatureStatus()) {
            FeatureStatus.UNAVAILABLE -> {
                TeamsLogger.info(TAG, "Open Prompt unavailable")
                emit(OpenPromptUiState.NotAvailable)
            }

            FeatureStatus.DOWNLOADABLE -> {
                TeamsLogger.info(TAG, "Open Prompt downloadable. Starting download")
                emit(OpenPromptUiState.Downloading)
                handleDownloadAndInference(wrapper, text, image, promptPrefix, config)
            }

            // While a download is already running, only Downloading is emitted and the flow
            // completes without inference, so the caller has to request again later.
            FeatureStatus.DOWNLOADING -> {
                TeamsLogger.info(TAG, "Open Prompt downloading")
                emit(OpenPromptUiState.Downloading)
            }

            else -> {
                TeamsLogger.debug(TAG, "Open Prompt available. Running inference")
                // runInference maps its own failures to a state, so exactly one state follows here
                // unless the coroutine is cancelled.
                emit(runInference(wrapper, text, image, promptPrefix, config))
            }
        }
    }.catch { throwable ->
        emit(throwable.handleFailure("Failed to generate content"))
    }

    /**
     * Runs after the caller has emitted Downloading and adds exactly one further state, either the
     * inference result or the mapped download failure.
     */
    private suspend fun FlowCollector<OpenPromptUiState>.handleDownloadAndInference(
        wrapper: OpenPromptClientWrapper,
        text: String,
        image: Bitmap?,
        promptPrefix: String?,
        config: OpenPromptConfig,
    ) {
        // Failures are mapped here, so a failed download emits a state rather than reaching the
        // outer catch. The emit stays outside the try, so a collector's failure is not caught.
        val state = try {
            downloadModel(wrapper)
            TeamsLogger.debug(TAG, "Running inference after download")
            runInference(wrapper, text, image, promptPrefix, config)
        } catch (throwable: Throwable) {
            throwable.handleFailure("Download or inference failed")
        }
        emit(state)
    }

    private suspend fun runInference(
        wrapper: OpenPromptClientWrapper,
        text: String,
        image: Bitmap?,
        promptPrefix: String?,
        config: OpenPromptConfig,
    ): OpenPromptUiState = runCatching {
        // A null result becomes an empty string, so both null and whitespace-only output give
        // Error rather than a Success with no text.
        wrapper.generateContent(text, image, promptPrefix, config)
            .orEmpty()
            .let { content ->
                if (content.isBlank()) OpenPromptUiState.Error
                else OpenPromptUiState.Success(content)
            }
    }.getOrElse { throwable -> throwable.handleFailure("Content generation failed") }

    fun generateContentStream(
        text: String,
        image: Bitmap? = null,
        promptPrefix: String? = null,
        config: OpenPromptConfig = OpenPromptConfig(),
    ): Flow<OpenPromptUiState> = flow {
        // Validate inputs
        if (text.isBlank() && image == null) {
            emit(OpenPromptUiState.InvalidInput)
            return@flow
        }

        if (promptPrefix != null && image != null) {
            TeamsLogger.error(TAG, message = "Cannot use both promptPrefix and image in the same request")
            emit(OpenPromptUiState.InvalidInput)
            return@flow
        }

        // Streamed chunks are concatenated into one accumulated string, so only one candidate is
        // requested; copy keeps every other config field.
        val streamConfig = config.copy(candidateCount = 1)

        val wrapper = getOrCreateWrapper(createdWrapper ?: clientWrapper) { createdWrapper = it }

        when (wrapper.getFeatureStatus()) {
            FeatureStatus.UNAVAILABLE -> {
                TeamsLogger.info(TAG, "Open Prompt unavailable")
                emit(OpenPromptUiState.NotAvailable)
            }

            FeatureStatus.DOWNLOADABLE -> {
                TeamsLogger.info(TAG, "Open Prompt downloadable. Starting download for streaming")
                emit(OpenPromptUiState.Downloading)
                handleDownloadAndStreamInference(wrapper, text, image, promptPrefix, streamConfig)
            }

            FeatureStatus.DOWNLOADING -> {
                TeamsLogger.info(TAG, "Open Prompt downloading")
                emit(OpenPromptUiState.Downloading)
            }

            else -> {
                // No Downloading state precedes this branch; runStreamInference emits the chunk
                // states and the final state itself.
                runStreamInference(wrapper, text, image, promptPrefix, streamConfig)
            }
        }
    }.catch { throwable ->
        emit(throwable.handleFailure("Streaming content generation failed"))
    }

    private suspend fun FlowCollector<OpenPromptUiState>.handleDownloadAndStreamInference(
        wrapper: OpenPromptClientWrapper,
        text: String,
        image: Bitmap?,
        promptPrefix: String?,
        config: OpenPromptConfig,
    ) {
        // Only the download is guarded here; errors raised during streaming inference escape to
        // the outer catch in generateContentStream, which maps them through handleFailure as well.
        try {
            downloadModel(wrapper)
        } catch (throwable: Throwable) {
            emit(throwable.handleFailure("Download or streaming inference failed"))
            return
        }
        TeamsLogger.debug(TAG, "Running streaming inference after download")
        runStreamInference(wrapper, text, image, promptPrefix, config)
    }

    private suspend fun downloadModel(wrapper: OpenPromptClientWrapper) {
        // The status callback only logs, except for DownloadFailed, which is turned into an
        // IllegalStateException thrown from inside the callback.
        wrapper.downloadFeature { downloadStatus ->
            when (downloadStatus) {
                is DownloadStatus.DownloadStarted -> {
                    TeamsLogger.debug(TAG, "Download started for open prompt model")
                }
                is DownloadStatus.DownloadProgress -> {
                    TeamsLogger.debug(TAG, "Download progress: ${downloadStatus.totalBytesDownloaded} bytes downloaded")
                }
                DownloadStatus.DownloadCompleted -> {
                    TeamsLogger.debug(TAG, "Download complete for open prompt model")
                }
                is DownloadStatus.DownloadFailed -> {
                    throw IllegalStateException("Model download failed")
                }
            }
        }
    }

    private suspend fun FlowCollector<OpenPromptUiState>.runStreamInference(
        wrapper: OpenPromptClientWrapper,
        text: String,
        image: Bitmap?,
        promptPrefix: String?,
        config: OpenPromptConfig,
    ) {
        TeamsLogger.debug(TAG, "Open Prompt available. Running streaming inference")

        // Holds the whole text received so far, because each StreamChunk state carries the full
        // running text rather than the newest piece.
        var accumulated = ""

        wrapper.generateContentStream(text, image, promptPrefix, config)
            .collect { streamChunk ->
                if (streamChunk.isNotEmpty()) {
                    // For example, chunks "He" and "llo" give StreamChunk("He") and then
                    // StreamChunk("Hello"); empty chunks emit nothing.
                    accumulated += streamChunk
                    emit(OpenPromptUiState.StreamChunk(accumulated))
                }
            }

        // The final Success repeats the full text; if all chunks were empty or whitespace, Error
        // is emitted instead, possibly after some StreamChunk states.
        if (accumulated.isNotBlank()) {
            emit(OpenPromptUiState.Success(accumulated))
        } else {
            emit(OpenPromptUiState.Error)
        }
    }

    /**
     * Cancellation is rethrown rather than returned, so a cancelled request never shows up as an
     * Error state.
     */
    private fun Throwable.handleFailure(message: String): OpenPromptUiState {
        return when (this) {
            is CancellationException -> {
                TeamsLogger.debug(TAG, "$message (cancelled)")
                throw this
            }
            is GenAiException -> {
                TeamsLogger.error(TAG, this, "$message (errorCode=$errorCode)")
                when {
                    // A GenAiException with errorCode 8, or one whose message contains
                    // PREPARATION_ERROR, is reported as NotAvailable; every other GenAiException
                    // becomes Error.
                    errorCode == 8 ||
                            this.message?.contains("PREPARATION_ERROR") == true -> {
                        OpenPromptUiState.NotAvailable
                    }
                    else -> {
                        OpenPromptUiState.Error
                    }
                }
            }
            else -> {
                TeamsLogger.error(TAG, this, message)
                OpenPromptUiState.Error
            }
        }
    }

    override fun close() {
        // The injected wrapper is closed as well, so passing clientWrapper in hands its lifetime
        // over to this use case.
        clientWrapper?.close()
        createdWrapper?.close()
    }
}
