/*
 * Scrolls the list to centre the selected language, skipping this during a search or when no
 * language has that code.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.TranslationLanguage
import kotlinx.coroutines.flow.first

internal suspend fun scrollToSelectedLanguage(
    languages: List<TranslationLanguage>,
    listState: LazyListState,
    searchText: MutableState<TextFieldValue>,
    selectedLanguageCode: String
) {
    if (languages.isEmpty() || searchText.value.text.isNotEmpty()) return

    val targetIndex = languages.indexOfFirst { it.code == selectedLanguageCode }
    if (targetIndex < 0) return

    // Waits for a layout with nonzero height and visible rows, since sizes read as zero before it.
    snapshotFlow {
        listState.layoutInfo.viewportSize.height > 0 &&
            listState.layoutInfo.visibleItemsInfo.isNotEmpty()
    }.first { it }

    // The first visible row's height is assumed for the selected row too.
    val itemSize = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
    val viewportHeight = listState.layoutInfo.viewportSize.height
    if (itemSize <= 0) return

    // Negative offset that places the selected item in the middle of the viewport
    val centeringOffset = -(viewportHeight / 2 - itemSize / 2)
    // Example: a 1000 px viewport with 100 px rows gives -450, while a row taller than the
    // viewport gives a positive value that is capped to 0.
    listState.animateScrollToItem(
        index = targetIndex,
        scrollOffset = centeringOffset.coerceAtMost(0)
    )
}
