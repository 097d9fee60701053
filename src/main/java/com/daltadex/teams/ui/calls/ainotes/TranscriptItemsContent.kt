/*
 * Renders one transcript row of a lazy list, giving the fragment's TranscriptItem the caption at
 * the index and a callback that opens speaker-name editing.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.CaptionItem

/**
 * Transcripts List Item
 */
class TranscriptItemsContent constructor(
    val items: List<CaptionItem>,
    val fragment: AINoteFragment
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items.
        val item = items[index]
        fragment.TranscriptItem(item, remember(fragment) { { captionItem: CaptionItem -> fragment.navigateToEditSpeakerName(captionItem) } })
    }
}
