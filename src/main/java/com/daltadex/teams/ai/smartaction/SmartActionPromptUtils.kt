package com.daltadex.teams.ai.smartaction

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.daltadex.teams.ai.smartreply.ConversationMessage
import com.daltadex.teams.logging.TeamsLogger
import java.time.LocalDate

/**
 * Utility object for building intent detection prompts and parsing LLM responses
 * for smart action suggestions.
 */
object SmartActionPromptUtils {

    /** Number of recent messages used for intent detection analysis. */
    const val DEFAULT_MESSAGE_COUNT = 2

    /**
     * One Gson instance serves every parse. Gson instances are thread-safe, so concurrent calls
     * can share it.
     */
    private val gson = Gson()

    /**
     * Builds a prompt for detecting scheduling intent in messages from other participants.
     * Messages sent by the local user are skipped.
     *
     * The prompt includes today's date so the LLM can resolve relative references
     * like "tomorrow" to absolute dates. The LLM returns structured
     * metadata (title, start_date_time) in a JSON format that is parsed by [parseIntentResponse].
     *
     * @param messages Recent conversation messages (local user's are skipped)
     * @param messageCount Number of recent remote messages to analyze
     * @return The formatted prompt string, or null if no remote messages exist
     */
    fun buildIntentDetectionPrompt(
        messages: List<ConversationMessage>,
        messageCount: Int = DEFAULT_MESSAGE_COUNT
    ): String? {
        // The local user's messages are dropped first, so messageCount counts only remote
        // messages.
        val userMessages = messages.filter { !it.isLocalUser }

        // Returns null rather than a prompt with an empty message section.
        if (userMessages.isEmpty()) {
            return null
        }

        // Keeps the last messageCount remote messages. For example, with five remote messages and
        // the default of 2, the last two are joined by newlines. A count of 0 gives empty text,
        // and a negative count throws.
        val messagesText = userMessages.takeLast(messageCount).joinToString("\n") { it.body }
        val today = LocalDate.now()
        // LocalDate rolls over the month and year. The examples embed the real date of tomorrow so
        // the model copies that format.
        val tomorrow = today.plusDays(1)

        return "Context: Today's date is $today.\n" +
            "Task: Analyze the message and extract scheduling intent.\n" +
            "If the message suggests scheduling a meeting, respond with JSON:\n" +
            "{\"item\": \"SCHEDULE\", \"title\": \"< brief meeting topic>\", \"start_date_time\": \"YYYY-MM-DD HH:mm:ss\"}\n" +
            "Rules:\n" +
            "- Only include start_date_time if a specific clock time (e.g. 3pm, 10:00, noon) is explicitly mentioned.\n" +
            "- Do NOT include start_date_time for vague or relative references like \"today\", \"tomorrow\", \"in an hour\", \"for an hour\", \"soon\", \"later\".\n" +
            "- If no specific title: generate a brief meeting topic from context.\n" +
            "- If no scheduling intent: respond with exactly: NONE\n" +
            "\n" +
            "Example 1: \"Let's meet tomorrow at 3pm\"\n" +
            "{\"item\": \"SCHEDULE\", \"title\": \"Meeting\", \"start_date_time\": \"$tomorrow 15:00:00\"}\n" +
            "Example 2: \"Can we schedule a meeting\"\n" +
            "{\"item\": \"SCHEDULE\", \"title\": \"Meeting\"}\n" +
            "Example 3: \"Let's schedule a meeting for an hour today\"\n" +
            "{\"item\": \"SCHEDULE\", \"title\": \"Meeting\"}\n" +
            "Example 4: \"Let's meet tomorrow at 2pm for an hour\"\n" +
            "{\"item\": \"SCHEDULE\", \"title\": \"Meeting\", \"start_date_time\": \"$tomorrow 14:00:00\"}\n" +
            "\nMessage(s):\n$messagesText"
    }

    /**
     * Parses the raw LLM response to detect a scheduling intent with metadata.
     *
     * Tries JSON parsing first (extracts item, title, start_date_time from the response).
     * Falls back to a simple text scan if JSON parsing does not yield an action.
     *
     * @param response The raw text response from the LLM
     * @return A [SmartAction] with parsed metadata, or null if no intent detected
     */
    fun parseIntentResponse(response: String): SmartAction? {
        if (response.isBlank()) return null

        val trimmed = response.trim()

        // Try JSON parsing first: extract from first { to last }
        try {
            val startIdx = trimmed.indexOf('{')
            val endIdx = trimmed.lastIndexOf('}')
            // Needs a '{' before the last '}'. Text around the object is discarded, so "Sure:
            // {...} ok" keeps only "{...}".
            if (startIdx >= 0 && startIdx < endIdx) {
                val json = trimmed.substring(startIdx, endIdx + 1)
                // Malformed JSON throws and is caught below. An item that is missing or unknown
                // falls through to the text scan.
                val parsed = gson.fromJson(json, SmartActionResponse::class.java)
                val actionType = parsed?.item?.let { SmartActionType.fromName(it) }
                if (parsed != null && actionType != null) {
                    return SmartAction(
                        type = actionType,
                        title = parsed.title?.takeIf { it.isNotBlank() },
                        startDateTime = parsed.startDateTime?.takeIf { it.isNotBlank() }
                    )
                }
            }
        } catch (e: Exception) {
            // Parsing failed — fall back to simple text scan below
            TeamsLogger.debug("AiAssistant", "Smart action JSON parsing failed: ${e.message}")
        }

        // Fallback: simple text scan in case of non-JSON response.
        val actionType = SmartActionType.entries.firstOrNull {
            // This is a substring match on the uppercased text, so "SCHEDULE" anywhere in the
            // response yields an action.
            trimmed.uppercase().contains(it.actionName)
        }
        // A fallback action carries only its type, with no title or time.
        return actionType?.let { SmartAction(type = it) }
    }

    /**
     * Internal data class for Gson deserialization of the LLM JSON response.
     * Fields are nullable to handle partial JSON from the model.
     */
    private data class SmartActionResponse(
        @SerializedName("item") val item: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("start_date_time") val startDateTime: String? = null
    )
}
