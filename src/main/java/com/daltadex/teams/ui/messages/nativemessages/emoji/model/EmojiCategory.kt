/*
 * Maps each emoji category to its display name, tab icon and string resources, and finds
 * categories and header rows by position. Emoji are linked to categories only when Emoji.group
 * equals categoryName exactly, so those strings must match. Every lookup takes a recently-used
 * flag that chooses between the full list, with CATEGORY_RECENT first, and the nine other
 * categories. An index taken from one list points to a different category in the other, so callers
 * must pass the same flag each time.
 */
package com.daltadex.teams.ui.messages.nativemessages.emoji.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daltadex.teams.palette.R

@Suppress("DEPRECATION")
enum class EmojiCategory(
    val categoryName: String,
    @DrawableRes val categoryIcon: Int,
    @StringRes val emojiCategoryHeader: Int,
    @StringRes val contentDescription: Int
) {

    /**
     * Declaration order matters because values() returns the entries in this order.
     */
    CATEGORY_RECENT(
        "Recently Used",
        R.drawable.ic_activities_16,
        com.daltadex.teams.R.string.emoji_recently_used,
        com.daltadex.teams.R.string.emoji_recently_used_tab
    ),
    CATEGORY_SMILEY(
        "Smileys & Emotion",
        R.drawable.ic_emoticon_16,
        com.daltadex.teams.R.string.emoji_smiley_emotion,
        com.daltadex.teams.R.string.emoji_smiley_emotion_tab
    ),
    CATEGORY_PEOPLE(
        "People & Body",
        R.drawable.ic_emoji_people_16,
        com.daltadex.teams.R.string.emoji_people_body,
        com.daltadex.teams.R.string.emoji_people_body_tab
    ),
    CATEGORY_ANIMAL(
        "Animals & Nature",
        R.drawable.ic_emoji_nature_16,
        com.daltadex.teams.R.string.emoji_animal_nature,
        com.daltadex.teams.R.string.emoji_animal_nature_tab
    ),
    CATEGORY_FOOD(
        "Food & Drink",
        R.drawable.ic_emoji_food_20,
        com.daltadex.teams.R.string.emoji_food_drink,
        com.daltadex.teams.R.string.emoji_food_drink_tab
    ),
    CATEGORY_TRAVEL(
        "Travel & Places",
        R.drawable.ic_pto_16,
        com.daltadex.teams.R.string.emoji_travel_places,
        com.daltadex.teams.R.string.emoji_travel_places_tab
    ),
    CATEGORY_ACTIVITY(
        "Activities",
        R.drawable.ic_colour_palette_18,
        com.daltadex.teams.R.string.emoji_activities,
        com.daltadex.teams.R.string.emoji_activities_tab
    ),
    CATEGORY_OBJECT(
        "Objects",
        R.drawable.ic_new_idea_18,
        com.daltadex.teams.R.string.emoji_object,
        com.daltadex.teams.R.string.emoji_objects_tab
    ),
    CATEGORY_SYMBOL(
        "Symbols",
        R.drawable.ic_warning_16,
        com.daltadex.teams.R.string.emoji_symbols,
        com.daltadex.teams.R.string.emoji_symbols_tab
    ),
    CATEGORY_FLAG(
        "Flags",
        R.drawable.ic_flag_18,
        com.daltadex.teams.R.string.emoji_flags,
        com.daltadex.teams.R.string.emoji_flags_used_tab
    );

    companion object {
        /**
         * Returns the header string resource for the emoji's group, or 0 when no category name
         * matches. For example, group "Recently Used" with the flag false yields 0.
         */
        fun getEmojiCategoryHeader(emoji: Emoji, hasRecentlyUsedEmoji: Boolean = false): Int {
            val category = getEmojiCategory(hasRecentlyUsedEmoji).firstOrNull {
                it.categoryName == emoji.group
            }
            return category?.emojiCategoryHeader ?: 0
        }

        fun getEmojiCategory(hasRecentlyUsedEmoji: Boolean = false): Array<EmojiCategory> {
            // With the flag true, CATEGORY_SMILEY is at index 1; with the flag false, it is at
            // index 0.
            return when (hasRecentlyUsedEmoji) {
                true -> EmojiCategory.values()

                else -> arrayOf(
                    CATEGORY_SMILEY,
                    CATEGORY_PEOPLE,
                    CATEGORY_ANIMAL,
                    CATEGORY_FOOD,
                    CATEGORY_TRAVEL,
                    CATEGORY_ACTIVITY,
                    CATEGORY_OBJECT,
                    CATEGORY_SYMBOL,
                    CATEGORY_FLAG
                )
            }
        }

        /**
         * Returns the position of the first category whose name equals emoji.group, or -1 if none
         * does. For example, "Flags" gives 9 with the recent list and 8 without it.
         */
        fun getEmojiCategoryIndex(emoji: Emoji, withRecentlyUsed: Boolean = false): Int {
            getEmojiCategory(withRecentlyUsed).forEachIndexed { index, emojiCategory ->
                if (emoji.group == emojiCategory.categoryName) {
                    return index
                }
            }
            return -1
        }

        /**
         * Returns the list position of the first header row whose group names the category at
         * tabPosition, or -1 if there is none. Emoji that are not headers but share that group are
         * skipped, and a tabPosition outside the array bounds throws.
         */
        @Suppress("ReturnCount")
        fun getEmojiIndex(tabPosition: Int, emojiCollection: List<Emoji>, withRecentlyUsed: Boolean = false): Int {
            val emojiCategory = getEmojiCategory(withRecentlyUsed)
            emojiCollection.forEachIndexed { index, emoji ->
                if (emoji.isHeader && emoji.group == emojiCategory[tabPosition].categoryName) {
                    return index
                }
            }
            return -1
        }
    }
}
