/*
 * Bundles the notes section's inputs, including edit privilege, the edited flag and the notes
 * text, for rendering inside a lazy list; Content passes them to MeetingSummaryNotes, mapping
 * isNotesEdited to isEdited and navigationClick to onNavigate.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel
import com.daltadex.teams.ui.utils.TextToSpeechController

internal class MeetingSummaryNotesItem(
    private val hasEditPrivilege: Boolean,
    private val isNotesEdited: Boolean,
    private val notesText: String,
    private val navigationClick: (String) -> Unit,
    private val meetingRecapData: MeetingContentViewData,
    private val meetingRecapContentViewModel: MeetingRecapContentViewModel,
    private val speechController: TextToSpeechController,
    private val showNotesSpeakerAction: Boolean,
    private val activeSpeechRequestId: State<String>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading activeSpeechRequestId.value here subscribes this composition to the State, so a
        // new active speech request recomposes the notes without rebuilding this holder.
        MeetingSummaryNotes(
            hasEditPrivilege = hasEditPrivilege,
            isEdited = isNotesEdited,
            notesText = notesText,
            onNavigate = navigationClick,
            meetingRecapData = meetingRecapData,
            meetingRecapContentViewModel = meetingRecapContentViewModel,
            speechController = speechController,
            activeSpeechRequestId = activeSpeechRequestId.value,
            showSpeak = showNotesSpeakerAction
        )
    }
}
