/*
 * Wraps the inputs for the meeting summary's action items section so that section can be rendered
 * as a lazy list item. Content forwards every field unchanged to MeetingSummaryActionItems, except
 * that it unwraps the speech request State and renames some parameters, such as navigationClick
 * becoming onNavigate.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.daltadex.scf.commonhead.models.MeetingActionItem
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel
import com.daltadex.teams.ui.utils.TextToSpeechController

/**
 * Holds activeSpeechRequestId as a State rather than a String, so the current value is read at
 * composition time and is not fixed when the item is built.
 */
internal class MeetingSummaryActionItemsItem(
    private val actionItems: List<MeetingActionItem>,
    private val meetingRecapData: MeetingContentViewData,
    private val navigationClick: (String) -> Unit,
    private val meetingRecapContentViewModel: MeetingRecapContentViewModel,
    private val speechController: TextToSpeechController,
    private val actionItemsSpeechText: String,
    private val showActionItemsSpeakerAction: Boolean,
    private val activeSpeechRequestId: State<String>
) {

    @Composable
    fun LazyItemScope.Content() {
        MeetingSummaryActionItems(
            actionItems = actionItems,
            meetingRecapData = meetingRecapData,
            onNavigate = navigationClick,
            meetingRecapContentViewModel = meetingRecapContentViewModel,
            speechController = speechController,
            activeSpeechRequestId = activeSpeechRequestId.value,
            actionItemsText = actionItemsSpeechText,
            showSpeak = showActionItemsSpeakerAction
        )
    }
}
