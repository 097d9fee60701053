/*
 * Jumps to the last caption without animation, and does nothing when the page is not current or
 * there are no captions.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.lazy.LazyListState

import com.daltadex.scf.commonhead.models.CaptionItem

suspend fun scrollTranscriptToEnd(
  isCurrentPage: Boolean,
  captions: List<CaptionItem>,
  listState: LazyListState,
) {
  if (isCurrentPage && captions.isNotEmpty()) {
    listState.scrollToItem(captions.lastIndex)
  }
}
