/*
 * Hands language-selection navigation to the callback given at construction, passing the message's
 * id as a string.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem

class TranslationState(
    private val onNavigateToLanguageSelection: (String) -> Unit
) {
    fun showTranslationLanguageSelection(messageItem: MessageItem) {
        onNavigateToLanguageSelection.invoke(messageItem.messageId().toString())
    }
}
