/*
 * Turns each emitted map of staged files into a list of compose attachments, kept in the map's
 * insertion order, and passes that list downstream.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.net.Uri
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeAttachment
import kotlinx.coroutines.flow.FlowCollector

class AttachmentStateCollector<T>(
    private val downstream: FlowCollector<List<ComposeAttachment>>,
    private val viewModel: MessagesViewModel
) : FlowCollector<LinkedHashMap<Uri, StagedFile>> {
    override suspend fun emit(value: LinkedHashMap<Uri, StagedFile>) {
        // While a voice clip is staged, whole updates are dropped rather than emitted.
        if (!viewModel.hasStagedVoiceClip()) {
            downstream.emit(value.values.toList().map { stagedFile ->
                ComposeAttachment.from(stagedFile)
            })
        }
    }
}
