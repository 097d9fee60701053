package com.daltadex.teams.ai.smartreply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.mlkit.nl.smartreply.SmartReply
import com.google.mlkit.nl.smartreply.SmartReplyGenerator
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult
import com.google.mlkit.nl.smartreply.TextMessage
import com.daltadex.teams.logging.TeamsLogger

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val SMART_REPLIES_TAG = "SmartReplies"

/**
 * The dispatcher and generator can be injected. An injected generator is never closed here; the
 * caller keeps ownership of it.
 */
internal class SmartReplyViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    smartReplyGenerator: SmartReplyGenerator? = null
) : ViewModel() {
    private val smartReplyGenerator: SmartReplyGenerator? = smartReplyGenerator
    
    private var createdSmartReplyGenerator: SmartReplyGenerator? = null

    /**
     * Gets or creates a SmartReplyGenerator instance.
     * Returns the provided instance if available, otherwise creates and caches a new one.
     * This allows lazy initialization only when actually needed.
     */
    @Synchronized
    private fun getOrCreateSmartReplyGenerator(): SmartReplyGenerator {
        // The injected generator always wins. Otherwise one client is created on first use and
        // cached, and only that one is closed in onCleared.
        return smartReplyGenerator 
            ?: createdSmartReplyGenerator 
            ?: SmartReply.getClient().also { createdSmartReplyGenerator = it }
    }
    private val _uiState = MutableStateFlow<SmartReplyUiState>(SmartReplyUiState.Idle)
    val uiState: StateFlow<SmartReplyUiState> = _uiState
    /**
     * Synchronized because messages are added from the caller's thread while generation reads the
     * list on the dispatcher.
     */
    private var conversation = Collections.synchronizedList(mutableListOf<TextMessage>())

    /**
     * Track the last remote message for fallback when no suggestions are available
     */
    private var lastRemoteMessage: TextMessage? = null

    /**
     * Adds a message from the local user to the conversation.
     * @param messageBody The text content of the message.
     * @param sentTime The timestamp when the message was sent.
     */
    fun addLocalUserMessage(messageBody: String, sentTime: Long) {
        // Blank bodies are never stored, so the conversation only holds non-blank messages.
        if (messageBody.isBlank()) {
            TeamsLogger.debug(SMART_REPLIES_TAG, "Cannot add empty local user message")
            return
        }
        
        val message = TextMessage.createForLocalUser(messageBody, sentTime)
        conversation.add(message)
        
        TeamsLogger.debug(SMART_REPLIES_TAG, "Added local user message to conversation")
    }
    
    /**
     * Adds a message from a remote user to the conversation.
     * @param messageBody The text content of the message.
     * @param receivedTime The timestamp when the message was received.
     * @param userId A stable identifier for the remote user (used for grouping).
     */
    fun addRemoteUserMessage(
        messageBody: String,
        receivedTime: Long,
        userId: String
    ) {
        if (messageBody.isBlank()) {
            TeamsLogger.debug(SMART_REPLIES_TAG, "Cannot add empty remote user message")
            return
        }
        
        val message = TextMessage.createForRemoteUser(
            messageBody,
            receivedTime,
            userId
        )
        
        conversation.add(message)
        // Keeps the newest remote message as context for the single-message fallback.
        lastRemoteMessage = message
        
        TeamsLogger.debug(SMART_REPLIES_TAG, "Added remote user message to conversation")
    }
    
    /**
     * Suggests replies based on the current conversation history.
     * If no suggestions are available and fallback is enabled, attempts to generate
     * suggestions using the last remote message.
     * 
     * @param enableFallback Whether to enable fallback to last remote message when no suggestions are available
     */
    fun generateSmartReplies(enableFallback: Boolean = true) {
        // Checked before launching, so InvalidInput is set synchronously on the caller's thread.
        if (conversation.isEmpty()) {
            TeamsLogger.debug(SMART_REPLIES_TAG, "Conversation is empty")
            _uiState.value = SmartReplyUiState.InvalidInput
            return
        }
        
        viewModelScope.launch(dispatcher) {
            try {
                // Get or create the SmartReplyGenerator instance
                val generator = getOrCreateSmartReplyGenerator()
                
                // A snapshot of the synchronized list is passed to the generator.
                val snapshot = synchronized(conversation) { conversation.toList() }
                suggestRepliesWithHandler(generator, snapshot, enableFallback)
            } catch (e: Throwable) {
                TeamsLogger.error(SMART_REPLIES_TAG, e, "Failed to generate smart replies")
                _uiState.value = SmartReplyUiState.Error
            }
        }
    }
    
    /**
     * Uses the SmartReplyGenerator instance to suggest replies and handles the result.
     * Updates the UI state based on the generation result and handles fallback scenarios.
     * @param generator The SmartReplyGenerator instance to use
     * @param messages The conversation history to suggest replies for.
     * @param enableFallback Whether to try fallback with last remote message if no suggestions available
     */
    private fun suggestRepliesWithHandler(
        generator: SmartReplyGenerator,
        messages: List<TextMessage>,
        enableFallback: Boolean
    ) {
        // The UI state is set when the task completes, after this coroutine has already returned.
        generator.suggestReplies(messages)
            .addOnSuccessListener { result ->
                when (result.status) {
                    SmartReplySuggestionResult.STATUS_NOT_SUPPORTED_LANGUAGE -> {
                        TeamsLogger.info(SMART_REPLIES_TAG, "Conversation language not supported")
                        _uiState.value = SmartReplyUiState.NotSupportedLanguage
                    }
                    SmartReplySuggestionResult.STATUS_NO_REPLY -> {
                        // The fallback runs with enableFallback = false, so at most one retry
                        // happens.
                        if (enableFallback) {
                            TeamsLogger.info(SMART_REPLIES_TAG, "No smart reply suggestions available, attempting fallback with last remote message")
                            tryFallbackWithLastRemoteMessage(generator)
                        } else {
                            TeamsLogger.info(SMART_REPLIES_TAG, "No smart reply suggestions available")
                            _uiState.value = SmartReplyUiState.NoReply
                        }
                    }
                    SmartReplySuggestionResult.STATUS_SUCCESS -> {
                        val suggestionTexts = result.suggestions.map { it.text }
                        TeamsLogger.debug(SMART_REPLIES_TAG, "Smart reply suggestions generated: ${suggestionTexts.size}")
                        _uiState.value = SmartReplyUiState.Success(suggestionTexts)
                    }
                    else -> {
                        TeamsLogger.info(SMART_REPLIES_TAG, "Smart reply failed with status: ${result.status}")
                        _uiState.value = SmartReplyUiState.Error
                    }
                }
            }
            .addOnFailureListener { exception ->
                TeamsLogger.error(SMART_REPLIES_TAG, exception, "Smart reply task failed")
                _uiState.value = SmartReplyUiState.Error
            }
    }
    
    /**
     * Attempts to generate smart replies using only the last remote message as context.
     * This is used as a fallback when the full conversation doesn't generate suggestions.
     * @param generator The SmartReplyGenerator instance to use
     */
    private fun tryFallbackWithLastRemoteMessage(generator: SmartReplyGenerator) {
        // Reads the field once, so a concurrent clearConversation cannot null it between the check
        // and its use.
        val lastMessage = lastRemoteMessage
        if (lastMessage == null) {
            TeamsLogger.info(SMART_REPLIES_TAG, "No last remote message available for fallback")
            _uiState.value = SmartReplyUiState.NoReply
            return
        }
        
        TeamsLogger.debug(SMART_REPLIES_TAG, "Trying fallback with last remote message")
        
        // Create a list with just the last remote message
        val fallbackList = listOf(lastMessage)
        
        // Attempt to generate suggestions with just this message (no fallback)
        suggestRepliesWithHandler(generator, fallbackList, false)
    }
    
    /**
     * Clears the current conversation history.
     */
    fun clearConversation() {
        // Leaves uiState unchanged. Use clearState to reset it.
        conversation.clear()
        lastRemoteMessage = null
        TeamsLogger.debug(SMART_REPLIES_TAG, "Conversation cleared")
    }
    
    /**
     * Resets the UI state to Idle.
     */
    fun clearState() {
        _uiState.value = SmartReplyUiState.Idle
    }

    /**
     * Returns the current conversation size.
     */
    fun getConversationSize(): Int = conversation.size
    
    /**
     * Clean up SmartReply resources when ViewModel is destroyed.
     */
    override fun onCleared() {
        clearConversation()
        // Only the self-created client is closed; an injected generator is left open.
        createdSmartReplyGenerator?.close()
        super.onCleared()
    }
}
