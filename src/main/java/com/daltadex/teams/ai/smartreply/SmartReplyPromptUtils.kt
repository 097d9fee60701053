/*
 * Builds a text prompt asking a language model for short numbered reply suggestions from the end
 * of a conversation, and parses the model's answer back into plain strings. Each prompt is an
 * instruction prefix, worded by whether the local user has spoken, followed by the labelled
 * conversation, and is returned either joined or as a SmartReplyPromptParts pair. Only the last
 * ten messages are used, and when the result is over the character cap the oldest messages are
 * dropped one at a time until it fits.
 */
package com.daltadex.teams.ai.smartreply

internal object SmartReplyPromptUtils {

    /**
     * The cap is counted in String.length units over prefix plus suffix, and a prompt holding a
     * single message is returned even if it is longer.
     */
    private const val MAX_PROMPT_CHARS = 3000
    private const val DEFAULT_SUGGESTION_COUNT = 3
    private const val MAX_MESSAGES = 10

    fun buildSmartReplyPrompt(messages: List<ConversationMessage>, suggestionCount: Int = DEFAULT_SUGGESTION_COUNT): String {
        if (messages.isEmpty()) return ""
        // For example, 25 messages keep only messages 16 to 25; truncation applies the same window
        // again before dropping more.
        val fullContext = messages.takeLast(MAX_MESSAGES)
        val prompt = buildSmartReplyPromptInternal(fullContext, suggestionCount)
        if (prompt.length <= MAX_PROMPT_CHARS) return prompt
        return truncatePrompt(messages, suggestionCount)
    }

    fun buildSmartReplyPromptParts(
        messages: List<ConversationMessage>,
        suggestionCount: Int = DEFAULT_SUGGESTION_COUNT
    ): SmartReplyPromptParts? {
        if (messages.isEmpty()) return null
        val fullContext = messages.takeLast(MAX_MESSAGES)
        // This is decided on the windowed list, so a local reply older than the last ten switches
        // the prefix to the join-the-conversation wording.
        val hasLocalUserMessages = fullContext.any { it.isLocalUser }
        val instructionPrefix = buildInstructionPrefix(suggestionCount, hasLocalUserMessages)
        val conversationSuffix = buildConversationSuffix(fullContext)
        val totalLength = instructionPrefix.length + conversationSuffix.length
        if (totalLength <= MAX_PROMPT_CHARS) {
            return SmartReplyPromptParts(instructionPrefix, conversationSuffix)
        }
        return truncatePromptParts(messages, suggestionCount)
    }

    fun parseSmartReplySuggestions(response: String): List<String> {
        if (response.isBlank()) return emptyList()
        return response.lines()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .map { line ->
                line.replace(Regex("^\\d+[.)]\\s*"), "").trim()
            }
            .filter { it.isNotBlank() }
    }

    private fun truncatePrompt(messages: List<ConversationMessage>, suggestionCount: Int): String {
        var reduced = messages.takeLast(MAX_MESSAGES)
        while (reduced.isNotEmpty()) {
            // Recomputed on each pass because dropping old messages can remove the last local
            // message and change the prefix.
            val hasLocalUserMessages = reduced.any { it.isLocalUser }
            val prompt = buildSmartReplyPromptInternal(reduced, suggestionCount, hasLocalUserMessages)
            // The size check gives a result for any non-empty window, so the empty-string return
            // below is reached only for an empty window.
            if (prompt.length <= MAX_PROMPT_CHARS || reduced.size == 1) {
                return prompt
            }
            reduced = reduced.drop(1)
        }
        return ""
    }

    private fun buildInstructionPrefix(suggestionCount: Int, hasLocalUserMessages: Boolean): String = buildString {
        appendLine("You are a smart reply assistant for a workplace messaging app.")
        if (hasLocalUserMessages) {
            appendLine("Given the conversation below, suggest exactly $suggestionCount short reply options for \"Me\" to send.")
        } else {
            appendLine("\"Me\" is reading the conversation below but has not replied yet. Suggest exactly $suggestionCount short reply options for \"Me\" to join the conversation.")
        }
        appendLine("Rules:")
        appendLine("- Each reply must be under 10 words.")
        appendLine("- Keep replies professional yet conversational.")
        appendLine("- Do not include any names in the replies.")
        appendLine("- Make each suggestion distinct (e.g., affirmative, neutral, follow-up question).")
        appendLine("- Return only the replies, one per line, numbered 1 to $suggestionCount.")
        appendLine()
        appendLine("Conversation:")
    }

    private fun buildConversationSuffix(messages: List<ConversationMessage>): String = buildString {
        var remoteIndex = 0
        val nameMapping = LinkedHashMap<String?, String>()
        messages.forEach { message ->
            val label = if (message.isLocalUser) {
                "Me"
            } else {
                // Remote senders get labels in first-appearance order, so Alice, Bob, Alice
                // becomes User 1, User 2, User 1, and all messages with a null senderName share
                // one label; numbering restarts on each call, so after truncation a sender may get
                // a different number.
                nameMapping.getOrPut(message.senderName) {
                    remoteIndex += 1
                    "User $remoteIndex"
                }
            }
            appendLine("[$label]: ${message.body}")
        }
        appendLine()
        appendLine("Suggested replies:")
    }

    private fun buildSmartReplyPromptInternal(
        messages: List<ConversationMessage>,
        suggestionCount: Int,
        hasLocalUserMessages: Boolean = messages.any { it.isLocalUser }
    ): String {
        val prefix = buildInstructionPrefix(suggestionCount, hasLocalUserMessages)
        val suffix = buildConversationSuffix(messages)
        return prefix + suffix
    }

    private fun truncatePromptParts(
        messages: List<ConversationMessage>,
        suggestionCount: Int
    ): SmartReplyPromptParts {
        var reduced = messages.takeLast(MAX_MESSAGES)
        while (reduced.isNotEmpty()) {
            val hasLocalUserMessages = reduced.any { it.isLocalUser }
            val prefix = buildInstructionPrefix(suggestionCount, hasLocalUserMessages)
            val suffix = buildConversationSuffix(reduced)
            // Same drop-oldest loop as truncatePrompt, but it measures the two parts separately;
            // the empty pair below is reached only for an empty window.
            if (prefix.length + suffix.length <= MAX_PROMPT_CHARS || reduced.size == 1) {
                return SmartReplyPromptParts(prefix, suffix)
            }
            reduced = reduced.drop(1)
        }
        return SmartReplyPromptParts("", "")
    }
}
