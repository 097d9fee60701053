package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AssistantFTEButton
import com.daltadex.scf.commonhead.models.AssistantFTEButtonType
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.MeetingAssistantOptionType
import com.daltadex.scf.commonhead.models.SummaryRangeType
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

class AiAssistantFragment : BaseFragment() {

    companion object

    /**
     * This must be assigned before any composable here runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assistantViewModel: AiAssistantViewModel

    @Composable
    private fun MessagingAssistantTopBar(headerText: String, button: AiAssistantHeaderButton) {
        // remember keeps one lambda instance across recompositions, so the dialog's confirm
        // callback does not change identity on each redraw.
        val clearDialogOnConfirmLambda =
            remember { { assistantViewModel.onHeaderButtonClicked(AiAssistantHeaderButtonType.Clear) } }
        // rememberSaveable keeps the open flag across configuration changes such as rotation, so a
        // dialog that was showing is shown again afterwards.
        val showAlertDialog = rememberSaveable { mutableStateOf(false) }

        WebexAlertDialog.showWebexAlertDialog(
            showDialog = showAlertDialog.value,
            title = stringResource(R.string.ai_assistant_clear_dialog_title),
            message = stringResource(R.string.ai_assistant_clear_dialog_content),
            positive = stringResource(R.string.ai_assistant_clear_dialog_positive_button),
            negative = stringResource(R.string.ai_assistant_clear_dialog_cancel_button),
            onDismiss = {
                showAlertDialog.value = false
            },
            onPositive = {
                showAlertDialog.value = false
                clearDialogOnConfirmLambda()
            },
            onNegative = {
                showAlertDialog.value = false
            }
        )
        Toolbar(
            modifier = Modifier
                .padding(start = 5.dp)
                .fillMaxWidth(),
            title = headerText,
            colorBackground = Color.Transparent,
            forceHideBackButton = true,
            closeButtonClickListener = { }
        ) {
            // This resolves to the overload taking the button and the dialog state, not a
            // recursive call; the button opens the confirmation dialog instead of clearing
            // directly.
            MessagingAssistantTopBar(button, showAlertDialog)
        }
    }

    @Composable
    private fun MeetingsAssistantTopBar(headerText: String, button: AiAssistantHeaderButton) {
        val settingsButtonClickLambda =
            remember { { assistantViewModel.onHeaderButtonClicked(AiAssistantHeaderButtonType.Settings) } }
        val closeButtonClickLambda = remember { { closeFragment() } }
        Toolbar(
            modifier = Modifier.fillMaxWidth(),
            title = headerText,
            showCloseButton = true,
            colorBackground = Color.Transparent,
            closeButtonIcon = com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24,
            closeButtonDescriptionId = R.string.close_button_accessibility,
            closeButtonClickListener = closeButtonClickLambda
        ) {
            // This resolves to the overload taking the button and the settings lambda, not a
            // recursive call.
            MeetingsAssistantTopBar(button, settingsButtonClickLambda)
        }
    }

    @Composable
    fun EmptyStateView(initialState: AssistantInitialState) {
        // The empty string is the value until the LiveData emits.
        val statusChanged = assistantViewModel.summaryStatusChangeDateTime.observeAsState("")
        val summaryStatusChangedAtDateTime = statusChanged.value
        AIAssistantScreen.EmptyStateView(
            initialState = initialState,
            summaryStatusChangedAtDateTime = summaryStatusChangedAtDateTime,
            handleFteButtonClicked = ::handleFTEClicked
        )
    }

    private fun handleFTEClicked(aiFteButton: AssistantFTEButton) {
        when (aiFteButton.assistantFTEButtonType) {
            // Called with no range argument, unlike the message summary buttons below.
            AssistantFTEButtonType.MeetingSummarizeForMe -> assistantViewModel.fetchSummary()
            AssistantFTEButtonType.SummarizeCustomDateRange -> goToTimePickerFragment()
            // Unread messages map to the default range, not a fixed time window.
            AssistantFTEButtonType.SummarizeUnreadMessages -> assistantViewModel.fetchSummary(
                SummaryRangeType.DefaultRange
            )

            AssistantFTEButtonType.SummarizeLastHourMessages -> assistantViewModel.fetchSummary(
                SummaryRangeType.OneHour
            )

            AssistantFTEButtonType.SummarizeLastDayMessages -> assistantViewModel.fetchSummary(
                SummaryRangeType.OneDay
            )

            AssistantFTEButtonType.SummarizeLastWeekMessages -> assistantViewModel.fetchSummary(
                SummaryRangeType.OneWeek
            )

            AssistantFTEButtonType.MeetingWhatAreMyActionItems -> assistantViewModel.triggerMeetingOption(
                MeetingAssistantOptionType.WhatAreActionItems
            )

            AssistantFTEButtonType.MeetingWasMyNameMentioned -> assistantViewModel.triggerMeetingOption(
                MeetingAssistantOptionType.WasNameMentioned
            )

            // These button types do nothing when tapped.
            AssistantFTEButtonType.SearchRecordings,
            AssistantFTEButtonType.GiveMeMoreInfo,
            AssistantFTEButtonType.None,
            AssistantFTEButtonType.ScheduleMeetingWithPerson,
            AssistantFTEButtonType.ShowMeWhatYouCanDo,
            AssistantFTEButtonType.SummarizePreviousCall,
            AssistantFTEButtonType.SummarizeUnreadVoicemail,
            AssistantFTEButtonType.SummarizePreviousConversationsWithPerson,
            AssistantFTEButtonType.ListMyActionItemsForTheDay,
            AssistantFTEButtonType.PrioritizeMyTasks,
            AssistantFTEButtonType.SummarizeMyTasks -> {
            }
        }
    }
}
