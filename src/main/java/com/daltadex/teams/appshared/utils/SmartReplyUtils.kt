package com.daltadex.teams.appshared.utils

import android.content.Context
import com.google.mlkit.common.MlKit
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.smartreply.SmartReply
import com.google.mlkit.nl.smartreply.SmartReplyGenerator
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult
import com.google.mlkit.nl.smartreply.TextMessage
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * When passing a conversation to the ML kit, it is going to care about two different states of the conversation.
 * [isLocalUser = true] : is a message from the current user
 * [isLocalUser = false] : is a message from another user
 * In the case of notifications, the current user will NEVER be the person we're replying to.
 */
class SmartReplyUtils(context: Context) {

    private var smartReplyGenerator: SmartReplyGenerator
    private var conversation = arrayListOf<TextMessage>()

    init {
        try {
            // A throw from getInstance and a null result through checkNotNull both raise
            // IllegalStateException, so either way ML Kit is initialized before the client is
            // created.
            checkNotNull(MlKitContext.getInstance())
        } catch (e: IllegalStateException) {
            TeamsLogger.debug("Notifications","Smart Reply ML Kit was not initialized, initializing ML Kit ")
            MlKit.initialize(context)
        }
        smartReplyGenerator = SmartReply.getClient()
    }

    /**
     * Every message is stored as from a remote user; messages are kept in call order and never
     * removed.
     */
    fun addMessage(messageBody: String, arrivalTime: Long, userId: String) {
        conversation.add(
            TextMessage.createForRemoteUser(
                messageBody,
                arrivalTime,
                userId
            )
        )
    }

    /**
     * Gets the smart reply options based on the conversation thats in this class.
     *
     * @return list of smart replies
     */
    suspend fun getOptions(): List<String> = suspendCancellableCoroutine { continuation ->
        smartReplyGenerator.suggestReplies(conversation)
            .addOnSuccessListener { result ->
                if (result.status == SmartReplySuggestionResult.STATUS_SUCCESS) {
                    // Only STATUS_SUCCESS carries suggestions; every other status resolves to an
                    // empty list instead of an error.
                    continuation.resume(result.suggestions.map { it.text })
                } else {
                    continuation.resume(emptyList())
                    TeamsLogger.info("SmartReplies", "task.status:" + result.status)
                }
            }
            .addOnFailureListener {
                continuation.resume(emptyList()) // so there is no exception raised
                TeamsLogger.info("SmartReplies", "Smart Reply Task Failed")
            }
    }

    /**
     * Gets the smart reply options for the conversation in this class and hands them to
     * onSuggestions; a failed or unsuccessful request gives an empty list.
     */
    fun getSuggestions(onSuggestions: (List<String>) -> Unit) {
        smartReplyGenerator.suggestReplies(conversation)
            .addOnSuccessListener { result ->
                if (result.status == SmartReplySuggestionResult.STATUS_SUCCESS) {
                    onSuggestions(result.suggestions.map { it.text })
                } else {
                    TeamsLogger.info("SmartReplies", "task.status:" + result.status)
                    onSuggestions(emptyList())
                }
            }
            .addOnFailureListener {
                TeamsLogger.info("SmartReplies", "Smart Reply Task Failed")
                onSuggestions(emptyList())
            }
    }
}
