/*
 * Applies a space-wide translation request: any code but the revert marker turns live translation
 * on if it is off and translates visible messages with retry, while the marker restores original
 * text after a short pause.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.delay

internal suspend fun MessageFragment.handleSpaceTranslationRequestWork(languageCode: String) {
    try {
        if (languageCode != "REVERT_TO_ORIGINAL") {
            // START translation
            if (!conversationInfoViewModel.isLiveTranslationEnabled()) {
                conversationInfoViewModel.toggleLiveTranslation()
            }
            translateVisibleMessagesWithRetry()
        } else {
            // REVERT: show original text
            delay(100)
            revertVisibleMessagesToOriginal()
        }
    } catch (e: Exception) {
        // Failures are logged rather than rethrown to the caller.
        TeamsLogger.error("NativeMessage", e, "Error in space translation request")
    }
}
