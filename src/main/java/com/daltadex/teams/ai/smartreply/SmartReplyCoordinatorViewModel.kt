package com.daltadex.teams.ai.smartreply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.teams.ai.prompt.OpenPromptConfig
import com.daltadex.teams.ai.prompt.OpenPromptUiState
import com.daltadex.teams.ai.prompt.OpenPromptUseCase
import com.daltadex.teams.ai.smartaction.SmartAction
import com.daltadex.teams.ai.smartaction.SmartActionPromptUtils
import com.daltadex.teams.logging.TeamsLogger
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.launch

/**
 * Coordinator ViewModel that selects between Gemini Nano (Open Prompt)
 * and ML Kit SmartReply.
 *
 * Tries Gemini Nano first for context-aware smart replies. If it is not
 * available or yields nothing usable, falls back to ML Kit's SmartReply API.
 */
class SmartReplyCoordinatorViewModel(
    private val openPromptUseCase: OpenPromptUseCase,
    private val smartReplyMlKitUseCase: SmartReplyMlKitUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _uiState = MutableStateFlow<SmartReplyUiState>(SmartReplyUiState.Idle)
    val uiState: StateFlow<SmartReplyUiState> = _uiState

    // Shared conversation history for both approaches (synchronized for thread safety)
    private val conversationMessages = Collections.synchronizedList(mutableListOf<ConversationMessage>())

    // Job reference to allow cancellation of ongoing smart reply generation
    private var smartReplyJob: Job? = null

    init {
        // Register dependencies for automatic cleanup when ViewModel is cleared
        addCloseable(openPromptUseCase)
        // Both use cases are closed when the ViewModel is cleared.
        addCloseable(smartReplyMlKitUseCase)

        // Warm up the Open Prompt/Gemini Nano session in the background to reduce latency
        viewModelScope.launch(dispatcher) {
            // Warm-up is not awaited, so a generation request may start before it finishes.
            openPromptUseCase.warmup()
        }
    }

    /**
     * Add a local user message to the shared conversation history.
     */
    fun addLocalUserMessage(messageBody: String, sentTime: Long) {
        // Blank messages are skipped for both backends, so the two histories hold the same
        // messages.
        if (messageBody.isBlank()) return

        // Local messages are stored under the author "Me" and flagged true; remote ones use the
        // userId.
        conversationMessages.add(ConversationMessage("Me", messageBody, true))
        smartReplyMlKitUseCase.addLocalUserMessage(messageBody, sentTime)

        TeamsLogger.debug("SmartReplies", "Added local user message, conversationSize=${conversationMessages.size}")
    }

    /**
     * Add a remote user message to the shared conversation history.
     */
    fun addRemoteUserMessage(messageBody: String, receivedTime: Long, userId: String) {
        if (messageBody.isBlank()) return

        conversationMessages.add(ConversationMessage(userId, messageBody, false))
        smartReplyMlKitUseCase.addRemoteUserMessage(messageBody, receivedTime, userId)

        TeamsLogger.debug("SmartReplies", "Added remote user message, conversationSize=${conversationMessages.size}")
    }

    /**
     * Generate smart replies using the best available approach.
     * Tries Gemini Nano first (via Open Prompt), falls back to ML Kit if unavailable.
     */
    fun generateSmartReplies(enableFallback: Boolean = true) {
        if (conversationMessages.isEmpty()) {
            // Nothing is launched for an empty history.
            _uiState.value = SmartReplyUiState.InvalidInput
            return
        }

        // Cancel any ongoing generation to prevent race conditions
        smartReplyJob?.cancel()
        // Only the newest request's job is kept; the earlier one is cancelled first so its result
        // cannot replace the newer one.
        smartReplyJob = viewModelScope.launch(dispatcher) {
            tryGeminiNano(enableFallback)
        }
    }

    /**
     * Attempt to generate smart replies using Gemini Nano (Open Prompt).
     * The conversation history is passed as a prefix, and intent detection
     * runs in parallel with the suggestion call.
     */
    private suspend fun tryGeminiNano(enableFallback: Boolean) {
        // Take snapshot of current conversation state to avoid race conditions
        val conversationSnapshot = synchronized(conversationMessages) {
            // Copy under the list's own lock, because iterating a synchronized list needs it; both
            // model calls then read this fixed copy while new messages can still be added.
            ArrayList(conversationMessages)
        }

        val promptParts = SmartReplyPromptUtils.buildSmartReplyPromptParts(conversationSnapshot)
        // With no prompt parts, Gemini Nano is never called and ML Kit answers directly.
        if (promptParts == null) {
            fallbackToMlKit(enableFallback)
            return
        }

        TeamsLogger.debug("SmartReplies", "Generating smart replies with Gemini Nano (prefix caching)")

        val startTime = System.currentTimeMillis()
        coroutineScope {
            // Launch smart reply generation
            val smartReplyDeferred = async {
                // Only the final state the flow emits is used; a flow that emits nothing gives
                // null, which handleOpenPromptResult sends to ML Kit.
                openPromptUseCase.generateContent(
                    text = promptParts.suffix,
                    promptPrefix = promptParts.prefix,
                    config = OpenPromptConfig(0.2f, 10, 1, 40)
                ).lastOrNull()
            }

            // Launch intent detection in parallel; failures yield no action
            val intentDeferred = async {
                // Failures are caught inside the child, because inside coroutineScope an exception
                // thrown by one async would cancel the reply call running beside it.
                try {
                    detectSmartAction(conversationSnapshot)
                } catch (e: Exception) {
                    null
                }
            }

            // Both calls run at once, so the latency logged below is roughly that of the slower
            // one, not their sum.
            val replyResult = smartReplyDeferred.await()
            val smartAction = intentDeferred.await()

            // Log total latency of both calls
            val totalLatency = System.currentTimeMillis() - startTime
            TeamsLogger.debug("SmartReplies", "Gemini Nano total latency: ${totalLatency}ms")

            handleOpenPromptResult(replyResult, enableFallback, smartAction)
        }
    }

    /**
     * Detects if the conversation implies a smart action.
     * Uses shared prompt builder from SmartActionPromptUtils.
     */
    internal suspend fun detectSmartAction(conversation: List<ConversationMessage>): SmartAction? {
        // With no intent prompt, no model call is made and no action is reported.
        val prompt = SmartActionPromptUtils.buildIntentDetectionPrompt(conversation) ?: return null

        val result = openPromptUseCase.generateContent(
            text = prompt,
            config = OpenPromptConfig(
                0.0f, // Deterministic
                1,
                1,
                100
            )
        ).lastOrNull()

        // Any final state other than Success means no action.
        return if (result is OpenPromptUiState.Success) {
            SmartActionPromptUtils.parseIntentResponse(result.result)
        } else {
            null
        }
    }

    /**
     * Handle the result from Open Prompt.
     * If the result is successful but has neither suggestions nor an action,
     * or if it's not successful, falls back to ML Kit.
     */
    internal suspend fun handleOpenPromptResult(
        result: OpenPromptUiState?,
        enableFallback: Boolean,
        smartAction: SmartAction? = null
    ) {

        // The else branch also covers a null result, from a flow that emitted nothing.
        when (result) {
            is OpenPromptUiState.Success -> {
                val suggestions = SmartReplyPromptUtils.parseSmartReplySuggestions(result.result)
                // A detected action on its own counts as a usable result, so Success may carry an
                // empty suggestion list.
                if (suggestions.isEmpty() && smartAction == null) {
                    fallbackToMlKit(enableFallback)
                } else {
                    _uiState.emit(SmartReplyUiState.Success(suggestions, smartAction))
                }
            }

            is OpenPromptUiState.NotAvailable, is OpenPromptUiState.Downloading, is OpenPromptUiState.Error -> {
                TeamsLogger.debug("SmartReplies", "Gemini Nano fallback reason: $result")
                fallbackToMlKit(enableFallback)
            }

            else -> {
                // Other states or null - continue with fallback
                fallbackToMlKit(enableFallback)
            }
        }
    }

    /**
     * Fall back to ML Kit SmartReply API, passing the fallback flag through.
     */
    private suspend fun fallbackToMlKit(enableFallback: Boolean) {
        TeamsLogger.debug("SmartReplies", "Falling back to ML Kit SmartReply, enableFallback=$enableFallback")

        val mlKitResult = smartReplyMlKitUseCase.generateSmartReplies(enableFallback)
        _uiState.emit(mlKitResult)
    }

    /**
     * Clear the conversation history from both backends.
     */
    fun clearConversation() {
        // Both histories are cleared together so they stay in step.
        conversationMessages.clear()
        smartReplyMlKitUseCase.clearConversation()
    }

    /**
     * Clear the current UI state.
     */
    fun clearState() {
        // Cancelling first keeps a late result from replacing Idle; the conversation history is
        // kept.
        smartReplyJob?.cancel()
        _uiState.value = SmartReplyUiState.Idle
    }

    /**
     * Get the number of messages in the current conversation.
     */
    val conversationSize: Int
        get() = conversationMessages.size
}
