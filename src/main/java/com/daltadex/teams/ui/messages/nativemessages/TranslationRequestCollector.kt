package com.daltadex.teams.ui.messages.nativemessages

import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes pending (messageId, languageCode) pairs. A null value means there is no request, and it
 * is ignored.
 */
internal class TranslationRequestCollector(private val fragment: MessageFragment) :
    FlowCollector<Pair<String, String>?> {
    override suspend fun emit(value: Pair<String, String>?) {
        value?.let { (messageId, languageCode) ->
            // Check if this is a space translation request (messageId is the space/conversation ID)
            // vs a single message translation request
            val isSpaceTranslationRequest = messageId == fragment.getConversationId().toString()

            if (isSpaceTranslationRequest) {
                fragment.handleSpaceTranslationRequest(languageCode)
            } else {
                fragment.handleSingleMessageTranslation(messageId, languageCode)
            }
            // Clear the request after processing
            fragment.mobileSettingsViewModel.clearPendingTranslationRequest()
        }
    }
}
