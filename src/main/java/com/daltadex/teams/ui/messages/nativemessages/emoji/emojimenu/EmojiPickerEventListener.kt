package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import android.view.View
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.Emoji

/**
 * Told by the emoji grid when an emoji is tapped, or long-pressed to pick a skin tone.
 */
interface EmojiPickerEventListener {
    fun onEmojiSelected(emoji: Emoji)

    fun onEmojiLongClicked(emoji: Emoji, anchorView: View)
}
