package com.daltadex.teams.ui.messages.nativemessages.emoji

/**
 * Told by the emoji search bar when its input gains focus and when the query changes.
 */
interface EmojiSearchEventListener {
    fun onFocusGained()

    fun onQueryChanged(query: String)
}
