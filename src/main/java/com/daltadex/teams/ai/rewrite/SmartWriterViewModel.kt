/*
 * Turns a piece of text and a chosen writing action into a stream of rewrite UI states, launching
 * one coroutine per request on the injected dispatcher. processText checks the input, cancels the
 * previous job and takes a fresh request id. handleSmartWriterOperation then obtains a client
 * wrapper and branches on its feature status: it reports unavailability, waits, downloads first,
 * or runs inference through handleRunInference. States produced by the launched work are emitted
 * only while their captured id still equals activeRequestId, so a superseded request cannot
 * overwrite a newer one. onCleared cancels the job and closes both the supplied and the created
 * wrapper.
 */
package com.daltadex.teams.ai.rewrite

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.teams.ai.SmartWriterClientWrapper
import com.daltadex.teams.ai.createDownloadCallback
import com.daltadex.teams.ai.getOrCreateWrapper
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * @param clientWrapper Optional wrapper handed to [getOrCreateWrapper]; closed in [onCleared].
 */
@Suppress("TooGenericExceptionCaught", "CancellationInEmpty")
class SmartWriterViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val clientWrapper: SmartWriterClientWrapper? = null
) : ViewModel() {
    private val _rewriteUiState = MutableStateFlow<MessageRewriteUiState>(MessageRewriteUiState.Idle)
    val rewriteUiState: StateFlow<MessageRewriteUiState> = _rewriteUiState
    private var rewriteJob: Job? = null
    /**
     * Request counter. For example, if request 3 is running and cancelRewrite raises this to 4,
     * any later result from request 3 fails isActiveRequest and is dropped.
     */
    private var activeRequestId: Long = 0L
    /**
     * Set both by the return value of getOrCreateWrapper and by its callback, and read by every
     * later branch, including the download callback.
     */
    var createdWrapper: SmartWriterClientWrapper? = null

    fun processText(
        text: String,
        action: WritingAction,
        context: Context
    ) {
        // Leaves the running job and activeRequestId untouched, so an earlier request still in
        // flight can later replace this state.
        if (text.isEmpty()) {
            _rewriteUiState.value = MessageRewriteUiState.InvalidInput
            return
        }

        rewriteJob?.cancel()
        // Pre-increment, so the captured id equals the new activeRequestId.
        val requestId = ++activeRequestId

        // FIX_MISTAKE goes to the proofreader with no style. Other actions go to the rewriter with
        // a numeric style; for example, SHORTEN is mapped to style 5.
        when (action) {
            WritingAction.FIX_MISTAKE ->
                handleSmartWriterOperation(text, requestId, action, context, ClientType.PROOFREADER)
            else -> {
                // For UNKNOWN the style is null, so no job is launched and the state
                // is left as is, although the previous job was already cancelled above.
                val mapping = mapActionToApi(action)
                mapping.rewriteStyle?.let {
                    handleSmartWriterOperation(text, requestId, action, context, ClientType.REWRITER, it)
                }
            }
        }
    }

    /**
     * Main flow for Smart Writer operations:
     * 1. Get or create the client wrapper
     * 2. Check feature availability
     * 3. If downloadable -> download, then run inference
     * 4. If downloading -> emit Downloading
     * 5. If not available -> return NotAvailable
     * 6. Otherwise -> run inference directly
     */
    private fun handleSmartWriterOperation(
        text: String,
        requestId: Long,
        action: WritingAction,
        context: Context,
        clientType: ClientType,
        rewriteStyle: Int? = null
    ) {
        // The job is stored so that the next processText, cancelRewrite or onCleared can cancel
        // it.
        rewriteJob = viewModelScope.launch(dispatcher) {
            try {
                createdWrapper = clientWrapper.getOrCreateWrapper(context, clientType, rewriteStyle) { createdWrapper = it }
                // If no wrapper exists, the status is null and falls to the else branch. There,
                // runInference yields an empty list, which handleRunInference turns into
                // Error(action).
                val status = createdWrapper?.getFeatureStatus()
                // Status codes: 0 = unavailable, 1 = downloadable, 2 = downloading, anything else runs inference
                when (status) {
                    0 -> {
                        TeamsLogger.info(TAG, "Feature not available")
                        emitIfActive(requestId, MessageRewriteUiState.NotAvailable)
                        return@launch
                    }
                    // Status 1 does not return. It falls through the when to the download step
                    // below.
                    1 -> {
                        TeamsLogger.info(TAG, "Starting download...")
                        emitIfActive(requestId, MessageRewriteUiState.Downloading)
                    }
                    // Status 2 returns after emitting Downloading. Nothing in this class moves the
                    // state on until another call is made.
                    2 -> {
                        TeamsLogger.info(TAG, "Model not available yet, DOWNLOADING...")
                        emitIfActive(requestId, MessageRewriteUiState.Downloading)
                        return@launch
                    }
                    else -> {
                        TeamsLogger.debug(TAG, "Feature available, running inference")
                        handleRunInference(requestId, action) { createdWrapper?.runInference(text) ?: emptyList() }
                        return@launch
                    }
                }

                // The callback is given viewModelScope rather than rewriteJob. Whatever it
                // launches therefore outlives a cancelled job, so only the request-id checks in
                // onDownloadFailed and handleRunInference keep a stale download from changing the
                // state.
                createdWrapper?.downloadFeature(
                    createDownloadCallback(
                        loggingTag = TAG,
                        scope = viewModelScope,
                        onDownloadFailed = { if (isActiveRequest(requestId)) _rewriteUiState.value = MessageRewriteUiState.Error(action) },
                        runInference = { handleRunInference(requestId, action) {
                            createdWrapper?.runInference(text) ?: emptyList() } }
                    )
                )
            } catch (
                @Suppress("SwallowedException") cancellationException:
                CancellationException
            ) {
                // Rethrown so that coroutine cancellation is not caught by the Throwable branch
                // below and reported as Error.
                throw cancellationException
            } catch (throwable: Throwable) {
                TeamsLogger.error(TAG, throwable, "Failed to process smart writer operation")
                emitIfActive(requestId, MessageRewriteUiState.Error(action))
            }
        }
    }

    private suspend fun handleRunInference(
        requestId: Long,
        action: WritingAction,
        runInference: suspend () -> List<String>
    ) {
        val result = runInference()
        // Checked after the suspending call, because a newer request or a cancel may have happened
        // while inference ran.
        if (!isActiveRequest(requestId)) return

        // An empty result list is reported as Error rather than as an empty Success.
        val uiState = if (result.isNotEmpty()) {
            MessageRewriteUiState.Success(
                results = result,
                action = action
            )
        } else {
            MessageRewriteUiState.Error(action)
        }
        _rewriteUiState.emit(uiState)
    }

    fun clearRewriteState() {
        // Does not cancel the job or change activeRequestId, so a running request can still emit
        // after this reset.
        _rewriteUiState.value = MessageRewriteUiState.Idle
    }

    fun cancelRewrite() {
        rewriteJob?.cancel()
        // Bumping the id invalidates the in-flight request even if its coroutine has not yet
        // reached a cancellation point.
        activeRequestId++
        _rewriteUiState.value = MessageRewriteUiState.Idle
    }

    private fun isActiveRequest(requestId: Long): Boolean = requestId == activeRequestId

    private suspend fun emitIfActive(requestId: Long, state: MessageRewriteUiState) {
        if (isActiveRequest(requestId)) _rewriteUiState.emit(state)
    }

    /**
     * Maps the UI action semantics into the corresponding Smart Writer API operations.
     *
     * The UI uses a [WritingAction] enum to describe user intent, while the Rewriter
     * API expects either error-correction usage or a numeric rewrite style.
     *
     * This function centralizes the translation between the two representations.
     */
    private fun mapActionToApi(action: WritingAction): ActionMapping =
        when (action) {
            // Error correction mode
            WritingAction.UNKNOWN ->
                ActionMapping(useProofread = true, rewriteStyle = null)

            // Style numbers are passed unchanged to getOrCreateWrapper. SHORTEN is 5 and EMOJIFY
            // is 4, so the numbers do not follow enum order.
            WritingAction.FRIENDLY ->
                ActionMapping(useProofread = false, rewriteStyle = 1)

            WritingAction.PROFESSIONAL ->
                ActionMapping(useProofread = false, rewriteStyle = 2)

            WritingAction.EXPAND ->
                ActionMapping(useProofread = false, rewriteStyle = 3)

            WritingAction.SHORTEN ->
                ActionMapping(useProofread = false, rewriteStyle = 5)

            WritingAction.EMOJIFY ->
                ActionMapping(useProofread = false, rewriteStyle = 4)

            WritingAction.FIX_MISTAKE ->
                ActionMapping(useProofread = false, rewriteStyle = 6)

            WritingAction.IMPROVE ->
                ActionMapping(useProofread = false, rewriteStyle = 6)
        }

    override fun onCleared() {
        // Cancelling first stops the launched work before the wrappers it uses are closed.
        rewriteJob?.cancel()
        clientWrapper?.close()
        createdWrapper?.close()
        super.onCleared()
    }

    private companion object {
        /**
         * Tag used for every log call here and passed to the download callback.
         */
        private const val TAG = "AISmartWritingAssistance"
    }
}
