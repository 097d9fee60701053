/*
 * Renders a thread as an instruction prefix plus a conversation suffix sized for the model.
 * buildPromptParts renders once and returns at once when the combined length fits. Otherwise
 * truncatePromptParts re-renders repeatedly, each time without the oldest remaining message, until
 * the parts fit. Sender names are resolved per render, so blank names are numbered afresh on each
 * attempt.
 */
package com.daltadex.teams.ai.threadsummary

import com.daltadex.teams.logging.TeamsLogger

/**
 * Utility for building prompts for thread summarization.
 * Formats a list of thread messages into a prompt suitable for AI summarization
 * via the OpenPrompt API.
 *
 * Returns [ThreadSummaryPromptParts] with the instruction prefix and conversation suffix separated.
 *
 * Only the last 50 messages are used and the total prompt is limited to 4000 characters.
 * If the conversation is too long, the oldest messages are dropped.
 */
object ThreadSummaryPromptUtils {
    private const val tag = "AIOnDeviceThreadSummary"

    private const val maxPromptChars = 4000
    private const val maxMessages = 50

    /**
     * Returns null for an empty list, or when even the newest message alone cannot fit in the
     * limit.
     */
    fun buildPromptParts(messages: List<ThreadMessage>): ThreadSummaryPromptParts? {
        if (messages.isEmpty()) {
            TeamsLogger.debug(tag, "buildPromptParts: empty messages list")
            return null
        }

        // With fewer than 50 messages, takeLast returns all of them unchanged.
        val trimmedMessages = messages.takeLast(maxMessages)

        val prefix = buildInstructionPrefix()
        val suffix = buildConversationSuffix(trimmedMessages)

        // Length is counted in UTF-16 chars, not model tokens.
        val totalLength = prefix.length + suffix.length
        TeamsLogger.debug(tag, "buildPromptParts: ${trimmedMessages.size} messages, totalLength=$totalLength")

        if (totalLength <= maxPromptChars) {
            return ThreadSummaryPromptParts(prefix, suffix)
        }

        // Too long — drop oldest messages until it fits
        TeamsLogger.debug(tag, "buildPromptParts: truncating from ${trimmedMessages.size} messages")
        // The full list is passed in, and truncatePromptParts applies the same takeLast, so it
        // starts from the same 50 messages.
        return truncatePromptParts(messages)
    }

    private fun buildInstructionPrefix(): String {
        return buildString {
            appendLine("You are an AI assistant for a workplace messaging app.")
            appendLine("Summarize the following message thread in one paragraph, in chronological order.")
            appendLine("Rules:")
            appendLine("- Always write in third person. Always use each person's full name. Never use \"You\", \"I\", or \"the user\".")
            appendLine("- Describe the conversation as a narrative: who said what, in order.")
            appendLine("- Include key discussion points, decisions, and action items.")
            appendLine("- Keep the summary professional and concise.")
            appendLine("- Do not include any greetings, preamble, or URLs.")
            appendLine()
            append("Thread:\n")
        }
    }

    /**
     * Aliases are keyed by the raw sender name. A non-blank name maps to itself, and each distinct
     * blank name gets the next "User N". For example, senders "", " ", "" render as User 1, User
     * 2, User 1.
     */
    private fun buildConversationSuffix(messages: List<ThreadMessage>): String {
        val senderAliases = mutableMapOf<String, String>()
        var anonymousCounter = 0

        return buildString {
            for (message in messages) {
                val displayName = senderAliases.getOrPut(message.senderName) {
                    if (message.senderName.isNotBlank()) {
                        message.senderName
                    } else {
                        // The counter is incremented before use, so the first alias is "User 1".
                        anonymousCounter++
                        "User $anonymousCounter"
                    }
                }
                // Bodies are inserted verbatim, so a multi-line body spans several lines under one
                // sender label.
                appendLine("$displayName: ${message.body}")
            }

            appendLine()
            append("Summary:\n")
        }
    }

    /**
     * Each pass rebuilds both parts from scratch, so aliases are renumbered after a drop. If the
     * dropped message was from "" (User 1), a later " " sender changes from User 2 to User 1. At
     * most 50 passes run.
     */
    private fun truncatePromptParts(messages: List<ThreadMessage>): ThreadSummaryPromptParts? {
        var trimmed = messages.takeLast(maxMessages)

        while (trimmed.isNotEmpty()) {
            val prefix = buildInstructionPrefix()
            val suffix = buildConversationSuffix(trimmed)

            if (prefix.length + suffix.length <= maxPromptChars) {
                TeamsLogger.debug(tag, "truncatePromptParts: truncated to ${trimmed.size} messages")
                return ThreadSummaryPromptParts(prefix, suffix)
            }

            // Removes the first remaining message, the oldest of those kept.
            trimmed = trimmed.drop(1)
        }

        // Reached only after every message has been dropped, meaning even the newest one alone
        // exceeds the limit.
        return null
    }
}
