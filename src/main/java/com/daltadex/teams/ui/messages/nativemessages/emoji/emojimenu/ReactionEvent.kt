package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

/**
 * Implemented by the fragment that opens the emoji picker, which hands it the reaction picked.
 */
interface ReactionEvent {
    fun onReaction(reactionResult: EmojiPickerBottomSheet.ReactionResult)
}
