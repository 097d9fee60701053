/*
 * Follows new captions with an animated scroll, using previousLastIndex to carry the last index
 * seen from one call to the next.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

import com.daltadex.scf.commonhead.models.CaptionItem

suspend fun updateTranscriptScroll(
  isCurrentPage: Boolean,
  captions: List<CaptionItem>,
  listState: LazyListState,
  previousLastIndex: MutableIntState,
) {
  // Off the current page only the index is recorded, so captions that arrived earlier do not count
  // as new later.
  if (!isCurrentPage) {
    previousLastIndex.intValue = captions.lastIndex
    return
  }

  val hasNewItems = captions.lastIndex > previousLastIndex.intValue
  if (hasNewItems && captions.isNotEmpty()) {
    // Follow new captions only while the previously last caption is still on screen.
    val userScrolled =
      previousLastIndex.intValue >= 0 &&
        listState.layoutInfo.visibleItemsInfo.none { item ->
          item.index == previousLastIndex.intValue
        }
    // For example, with a previous index of 5 and rows 0–3 visible, the reader's position is kept.
    if (userScrolled) {
      previousLastIndex.intValue = captions.lastIndex
      return
    }
    listState.animateScrollToItem(captions.lastIndex)
  }
  // This also lowers the index when the list shrinks, to -1 for an empty list.
  previousLastIndex.intValue = captions.lastIndex
}
