package com.daltadex.teams.ui.messages.nativemessages

import com.google.gson.Gson
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.Emoji
import com.daltadex.teams.ui.settings.PerUserSettings

object ReactionsUtils {

    val defaultFavorites = listOf("🎉", "👍", "🙌", "😊", "❤️")

    /**
     * Always returns five emojis: saved ones first, then defaults not already saved.
     */
    fun fetchFavoriteEmoji(perUserSettings: PerUserSettings): List<String> {
        val gson = Gson()

        // Load saved favourite using settings
        val recentEmojiJson = perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.MESSAGE_REACTIONS_RECENT_LIST) ?: ""
        val recentEmojis = if (recentEmojiJson.isNotEmpty()) {
            try {
                val recentEmojiList = gson.fromJson(recentEmojiJson, Array<Emoji>::class.java)
                // Headers are dropped before the cap, so only real emojis count toward five.
                recentEmojiList.filter { !it.isHeader }.map { it.emoji }.take(5)
            } catch (e: Exception) {
                TeamsLogger.error("NativeMessage", e, "Failed to fetch recent emojis")
                emptyList()
            }
        } else {
            emptyList()
        }

        // If there are less than 5 saved favorites, fill up using default emojis
        val remainingEmojisNeeded = 5 - recentEmojis.size
        val defaultSuggestions = if (remainingEmojisNeeded > 0) {
            // E.g. saved 👍 and 😊 need three more: 🎉, 🙌, ❤️.
            defaultFavorites.filterNot { it in recentEmojis.toSet() } // Avoid duplicates
                .take(remainingEmojisNeeded)
        } else {
            emptyList()
        }

        // Return list of favourites (mix of saved ones and defaults if needed)
        return recentEmojis + defaultSuggestions
    }
}
