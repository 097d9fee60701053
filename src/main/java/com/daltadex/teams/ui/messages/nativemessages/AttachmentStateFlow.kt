/*
 * Wraps an upstream flow of staged-file maps so that collectors receive compose attachment lists,
 * filtered and mapped by AttachmentStateCollector.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.net.Uri
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeAttachment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AttachmentStateFlow(
    private val upstream: Flow<LinkedHashMap<Uri, StagedFile>>,
    private val viewModel: MessagesViewModel
): Flow<List<ComposeAttachment>> {
    override suspend fun collect(collector: FlowCollector<List<ComposeAttachment>>) {
        // Each collect call starts a new collection of the upstream flow.
        upstream.collect(AttachmentStateCollector<Any?>(collector, viewModel))
    }
}
