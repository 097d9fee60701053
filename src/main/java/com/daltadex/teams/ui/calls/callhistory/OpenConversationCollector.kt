/*
 * Forwards each emitted conversation id to the fragment's openConversation, one call per emission,
 * in the order emitted.
 */
package com.daltadex.teams.ui.calls.callhistory

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class OpenConversationCollector(private val fragment: CallRecordingDetailsFragment) :
        FlowCollector<UUID> {
    override suspend fun emit(conversationId: UUID) {
        fragment.openConversation(conversationId)
    }
}
