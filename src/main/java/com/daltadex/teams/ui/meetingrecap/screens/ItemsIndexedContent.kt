/*
 * Draws the transcript row for the item at index i, handing the row the current search text
 * wrapped as a text field value.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.MeetingTranscriptItem
import com.daltadex.teams.ui.avatars.AvatarViewModel

@Composable
private fun ItemsIndexedContent(
    scope: LazyItemScope,
    i: Int,
    items: List<MeetingTranscriptItem>,
    avatarViewModel: AvatarViewModel,
    searchTextDelegate: MutableState<String>,
) {
    // i must lie within items, or the lookup throws.
    TranscriptRow(
        items[i],
        avatarViewModel,
        TextFieldValue(searchTextDelegate.value)
    )
}
