package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ConversationalAiSettings
import com.daltadex.scf.commonhead.models.MeetingAssistantOptionType
import com.daltadex.teams.meetingsweek.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.util.navigateOrCatch

class AiAssistantFragment : BaseFragment() {

    private lateinit var assistantViewModel: AiAssistantViewModel

    /**
     * Gates the enabled flag of every bottom-bar button. It is a plain field, not Compose state,
     * so changing it alone does not recompose the bar.
     */
    private var isAIForMeetingOrCall: Boolean = true

    @Composable
    private fun MeetingsBottomBar() {

        // Each default Button() or ConversationalAiSettings() is what renders until its LiveData
        // first emits a value.
        val summaryButton by assistantViewModel.summarizeMoreButtonLiveData.observeAsState(Button())
        val stopButton by assistantViewModel.stopButtonLiveData.observeAsState(Button())
        val wasNameMentionedButton by assistantViewModel.wasNameMentionedButtonLiveData.observeAsState(Button())
        val whatAreActionItemsButton by assistantViewModel.whatAreActionItemsButtonLiveData.observeAsState(Button())
        val conversationalAiSettings by assistantViewModel.conversationalAiSettingsLiveData.observeAsState(ConversationalAiSettings())
        val customDateRangeButton by assistantViewModel.customDatePopoverButtonLiveData.observeAsState(Button())
        val summaryStateButton by assistantViewModel.summaryStateButtonLiveData.observeAsState(Button())

        FlowRow(
                modifier = Modifier.padding(horizontal = 7.dp)
        ) {
            // While the stop button is visible it is the only button drawn. All other actions
            // return once it is hidden.
            if (!stopButton.isHidden) {
                AIAssistantScreen.SetupAiAssistantButton(stopButton, enabled = isAIForMeetingOrCall) { assistantViewModel.stopStreaming() }
            } else {
                // This state lives inside the else branch. Showing the stop button drops it from
                // composition, so the popup comes back closed.
                val isPopupExpanded = remember { mutableStateOf(false) }
                // Remembered so the same dismiss lambda instance is passed on every recomposition.
                val onDismissRequest = remember { { isPopupExpanded.value = false } }
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = isPopupExpanded.value,
                    onDismissRequest = onDismissRequest,
                    modifier = Modifier.wrapContentWidth(),
                    content = { MeetingsBottomBarPopupContent(isPopupExpanded) }
                )
                // Toggles the popup declared above rather than opening a new one.
                AIAssistantScreen.SetupAiAssistantButton(customDateRangeButton, icon = R.drawable.ic_arrow_down, enabled = isAIForMeetingOrCall) { isPopupExpanded.value = !isPopupExpanded.value }
                AIAssistantScreen.SetupAiAssistantButton(summaryButton, enabled = isAIForMeetingOrCall) { assistantViewModel.fetchSummary() }//SummarizeMoreButton
                AIAssistantScreen.SetupAiAssistantButton(wasNameMentionedButton, enabled = isAIForMeetingOrCall) { assistantViewModel.triggerMeetingOption(MeetingAssistantOptionType.WasNameMentioned) } //WasNameMentionedButton
                AIAssistantScreen.SetupAiAssistantButton(whatAreActionItemsButton, enabled = isAIForMeetingOrCall) { assistantViewModel.triggerMeetingOption(MeetingAssistantOptionType.WhatAreActionItems) } //WhatAreActionItemsButton
                AIAssistantScreen.SetupAiAssistantButton(summaryStateButton, enabled = isAIForMeetingOrCall) { assistantViewModel.triggerMeetingOption(MeetingAssistantOptionType.RequestSummaryStateChange) } //SummaryStateButton
            }
        }
        // Rendered outside the stop-button branch, so its visibility depends only on the settings,
        // not on streaming.
        if (conversationalAiSettings.isVisible) {
            ConversationalAiLayout(
                modifier = Modifier
                    .semantics(true) {}
                    .fillMaxWidth()
                    .padding(12.dp),
                conversationalAiSettings.placeholderText,
                enabled = conversationalAiSettings.isEnabled
            )
        }
    }

    private fun goToTimePickerFragment() {
        val dest: NavDirections = AiAssistantFragmentDirections.actionAiAssistantFragmentToAiAssistantTimePickerFragment()
        findNavController().navigateOrCatch(requireContext(), dest)
    }
}
