package com.daltadex.teams.ai.smartreply

import com.google.mlkit.nl.smartreply.SmartReply
import com.google.mlkit.nl.smartreply.SmartReplyGenerator
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult
import com.google.mlkit.nl.smartreply.TextMessage
import com.daltadex.teams.logging.TeamsLogger
import java.io.Closeable
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Use case that generates smart reply suggestions from a conversation using ML Kit.
 *
 * This class manages a conversation history and uses ML Kit's [SmartReplyGenerator]
 * to provide contextually relevant quick reply suggestions based on the message history.
 */
class SmartReplyMlKitUseCase(private val smartReplyGenerator: SmartReplyGenerator? = null) :
  Closeable {

  private val conversation = Collections.synchronizedList(mutableListOf<TextMessage>())
  private var lastRemoteMessage: TextMessage? = null
  private var createdSmartReplyGenerator: SmartReplyGenerator? = null

  private fun getOrCreateSmartReplyGenerator(): SmartReplyGenerator {
    // A generator passed to the constructor always wins, and close() never closes it, so the
    // caller keeps ownership of it.
    smartReplyGenerator?.let { return it }
    createdSmartReplyGenerator?.let { return it }
    // Created lazily on first use and cached, so later calls reuse this one client, and close()
    // releases it.
    return SmartReply.getClient().also { createdSmartReplyGenerator = it }
  }

  /**
   * Adds a message sent by the local user to the conversation history.
   *
   * @param messageBody The text content of the message.
   * @param sentTime The timestamp when the message was sent (in milliseconds).
   */
  fun addLocalUserMessage(messageBody: String, sentTime: Long) {
    // Blank bodies are dropped, so they never enter the history sent to the generator.
    if (messageBody.isBlank()) {
      TeamsLogger.debug("SmartReplies", "Cannot add empty local user message")
      return
    }
    conversation.add(TextMessage.createForLocalUser(messageBody, sentTime))
    TeamsLogger.debug("SmartReplies", "Added local user message to conversation")
  }

  /**
   * Adds a message received from a remote user to the conversation history.
   * The last received message is also stored for fallback suggestion generation.
   *
   * @param messageBody The text content of the message.
   * @param receivedTime The timestamp when the message was received (in milliseconds).
   * @param userId The user ID of the remote sender.
   */
  fun addRemoteUserMessage(messageBody: String, receivedTime: Long, userId: String) {
    // Blank bodies are dropped, so they also never replace the stored fallback message.
    if (messageBody.isBlank()) {
      TeamsLogger.debug("SmartReplies", "Cannot add empty remote user message")
      return
    }
    val message = TextMessage.createForRemoteUser(messageBody, receivedTime, userId)
    conversation.add(message)
    // Kept separately so the fallback still has the newest remote message after local replies
    // follow it.
    lastRemoteMessage = message
    TeamsLogger.debug("SmartReplies", "Added remote user message to conversation")
  }

  /**
   * Generates smart reply suggestions based on the current conversation history.
   *
   * If no suggestions are available and [enableFallback] is true, attempts to generate
   * replies based only on the last received remote message.
   *
   * @param enableFallback Whether to attempt fallback suggestion generation using only
   *   the last remote message if the main conversation produces no results.
   * @return A [SmartReplyUiState] containing either suggestions or an error state.
   */
  suspend fun generateSmartReplies(enableFallback: Boolean = true): SmartReplyUiState {
    // An empty history returns InvalidInput without creating or calling a generator.
    if (conversation.isEmpty()) {
      TeamsLogger.debug("SmartReplies", "Conversation is empty")
      return SmartReplyUiState.InvalidInput
    }

    return try {
      suggestReplies(
        smartReplyGenerator = getOrCreateSmartReplyGenerator(),
        messages = synchronized(conversation) { conversation.toList() },
        enableFallback = enableFallback,
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      TeamsLogger.error("SmartReplies", e, "Failed to generate smart replies")
      SmartReplyUiState.Error
    }
  }

  private suspend fun suggestReplies(
    smartReplyGenerator: SmartReplyGenerator,
    messages: List<TextMessage>,
    enableFallback: Boolean,
  ): SmartReplyUiState {
    // Bridges the task's success and failure callbacks into this suspend call. A failure resumes
    // with the exception, which generateSmartReplies turns into Error.
    val result = suspendCancellableCoroutine<SmartReplySuggestionResult> { continuation ->
      smartReplyGenerator
        .suggestReplies(messages)
        .addOnSuccessListener { continuation.resume(it) }
        .addOnFailureListener { exception ->
          TeamsLogger.error("SmartReplies", exception, "Smart reply task failed")
          continuation.resumeWithException(exception)
        }
    }

    return when (result.status) {
      SmartReplySuggestionResult.STATUS_SUCCESS -> {
        val suggestions = result.suggestions.map { it.text }
        TeamsLogger.debug("SmartReplies", "Smart reply suggestions generated: ${suggestions.size}")
        SmartReplyUiState.Success(suggestions)
      }
      SmartReplySuggestionResult.STATUS_NOT_SUPPORTED_LANGUAGE -> {
        TeamsLogger.info("SmartReplies", "Conversation language not supported")
        SmartReplyUiState.NotSupportedLanguage
      }
      SmartReplySuggestionResult.STATUS_NO_REPLY -> {
        if (enableFallback) {
          TeamsLogger.info(
            "SmartReplies",
            "No smart reply suggestions available, attempting fallback with last remote message",
          )
          // Retries once with only the last remote message. The retry passes enableFallback =
          // false, so a second NO_REPLY stops there instead of recursing.
          return tryFallbackWithLastRemoteMessage(smartReplyGenerator)
        }
        TeamsLogger.info("SmartReplies", "No smart reply suggestions available")
        SmartReplyUiState.NoReply
      }
      else -> {
        TeamsLogger.info("SmartReplies", "Smart reply failed with status: ${result.status}")
        SmartReplyUiState.Error
      }
    }
  }

  private suspend fun tryFallbackWithLastRemoteMessage(
    smartReplyGenerator: SmartReplyGenerator
  ): SmartReplyUiState {
    // Null when no non-blank remote message has been added since construction or the last clear,
    // so there is nothing to retry with.
    val lastRemoteMessage = lastRemoteMessage ?: run {
      TeamsLogger.info("SmartReplies", "No last remote message available for fallback")
      return SmartReplyUiState.NoReply
    }
    TeamsLogger.debug("SmartReplies", "Trying fallback with last remote message")
    return suggestReplies(
      smartReplyGenerator = smartReplyGenerator,
      messages = listOf(lastRemoteMessage),
      enableFallback = false,
    )
  }

  /** Clears the conversation history. */
  fun clearConversation() {
    conversation.clear()
    lastRemoteMessage = null
    TeamsLogger.debug("SmartReplies", "Conversation cleared")
  }

  /** Returns the current number of messages in the conversation. */
  val conversationSize: Int
    get() = conversation.size

  override fun close() {
    // Also resets the fallback message, so no history survives close.
    clearConversation()
    createdSmartReplyGenerator?.close()
  }
}
