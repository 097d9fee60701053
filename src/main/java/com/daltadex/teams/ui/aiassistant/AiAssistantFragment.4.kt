package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.util.OSUtils

class AiAssistantFragment: BaseFragment() {

    companion object
    private var isAIForMeetingOrCall = false
    /**
     * Must be assigned before any composable here runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var assistantViewModel: AiAssistantViewModel

    @Composable
    fun SummariesList(entities: List<EntityModel>) {
        val lazyListState = rememberLazyListState()

        Surface(
            modifier = if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                Modifier.fillMaxSize()
            } else {
                Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxSize()
            },
            content =
            {
                SummariesListContent(lazyListState, entities, this)
            }
        )

        // The scroll reruns only when scrollToBottomKey changes, not on every new entities list.
        LaunchedEffect(assistantViewModel.scrollToBottomKey) {
            scrollToBottom(lazyListState, entities)
        }
    }

    @Composable
    private fun MessagingBottomBar() {
        // An empty Button() stands in until each LiveData first emits.
        val summarizeMoreButton by assistantViewModel.summarizeMoreButtonLiveData.observeAsState(Button())
        val customDatePopoverButton by assistantViewModel.customDatePopoverButtonLiveData.observeAsState(Button())
        val stopButton by assistantViewModel.stopButtonLiveData.observeAsState(Button())
        val isExternallyOwned by assistantViewModel.isExternallyOwned.observeAsState(false)

        val standardHorizontalPadding = 32.dp
        val messagingHorizontalPadding = 25.dp
        val smallVerticalPadding = 10.dp
        val largeVerticalPadding = 20.dp

        // Externally owned uses 25dp sides and 20dp bottom instead of 32dp and 10dp; top stays
        // 10dp.
        val horizontalPadding = if (isExternallyOwned) messagingHorizontalPadding else standardHorizontalPadding
        val verticalPaddingBottom = if (isExternallyOwned) largeVerticalPadding else smallVerticalPadding

        Column(
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = smallVerticalPadding,
                end = horizontalPadding,
                bottom = verticalPaddingBottom
            ).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Precedence is stop button, then the unavailable label, then summary controls, so
            // nothing else is offered while streaming can be stopped. The stop button checks only
            // isHidden, so it is drawn even when disabled.
            if (stopButton != null && !stopButton.isHidden) {
                AIAssistantScreen.SetupAiAssistantButton(
                    stopButton,
                    isAIForMeetingOrCall = isAIForMeetingOrCall
                ) {
                    assistantViewModel.stopStreaming()
                }
            } else if (isExternallyOwned) {
                WebexText.ErrorText(
                    label = assistantViewModel.assistantUnavailableInfoLabel,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center
                )
            } else if (!assistantViewModel.shouldShowFTE()) {
                // A button counts only when present, not hidden and enabled; a disabled button is
                // not drawn at all.
                val hasSummarizeMoreButton = summarizeMoreButton != null && !summarizeMoreButton.isHidden && summarizeMoreButton.isEnabled
                val hasDatePicker = customDatePopoverButton != null && !customDatePopoverButton.isHidden && customDatePopoverButton.isEnabled
                if (hasSummarizeMoreButton) {
                    AIAssistantScreen.SetupAiAssistantButton(
                        summarizeMoreButton,
                        isAIForMeetingOrCall = isAIForMeetingOrCall
                    ) {
                        assistantViewModel.fetchSummary()
                    }
                }

                // Date range buttons appear only while the popover button is available, and each
                // must pass the same checks. With summarize-more shown and three eligible ranges,
                // only the first range is drawn.
                if (hasDatePicker) {
                    val summaryDateRangeButtonsList = assistantViewModel.summaryDateRangeButtons
                            .filter { it != null && !it.isHidden && it.isEnabled }
                    // Only one date range button fits next to the summarize-more button, otherwise two
                    summaryDateRangeButtonsList.take(if (hasSummarizeMoreButton) 1 else 2).forEach { dateRangeButton ->
                        AIAssistantScreen.SetupAiAssistantButton(
                            dateRangeButton,
                            isAIForMeetingOrCall = isAIForMeetingOrCall
                        ) {
                            assistantViewModel.fetchSummary(dateRangeButton.summarizeRangeType)
                        }
                    }
                }
            }
        }
    }


}
