package com.daltadex.teams.ui.aiassistant

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AssistantAlertType
import com.daltadex.scf.commonhead.models.AssistantContextType
import com.daltadex.scf.commonhead.models.EntityType
import com.daltadex.scf.commonhead.models.MeetingOptionTabType
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.messages.SideSheetDialogFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.getCallManager
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID

/**
 * Fragment hosting the AI assistant for meetings, calls and messaging spaces.
 */
class AiAssistantFragment : BaseFragment() {

    lateinit var assistantViewModel: AiAssistantViewModel

    private var callControlViewModel: CallControlViewModel? = null
    private lateinit var assistantActionType: AiAssistantActionType
    private var isAIForMeetingOrCall: Boolean = false

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeFragment()
        }
    }

    private fun goToFeedbackFragment(entityId: String) {
        // UUID.fromString throws IllegalArgumentException if entityId is not a well-formed UUID.
        val direction =
            AiAssistantFragmentDirections.actionAiAssistantFragmentToAiAssistantFeedbackFragment(
                UUID.fromString(entityId),
                SummarizerFeatureType.CatchMeUp
            )
        direction.setKeepPreviousInput(false)
        // When there is no call id, an empty string is passed rather than null.
        direction.setCallId(getArgs().callId?.toString() ?: "")
        findNavController().navigateOrCatch(requireContext(), direction)
    }

    private fun closeFragment() {
        assistantViewModel.cleanUpOnDeviceSummary()
        // This is false until processArgs runs, so an earlier close takes the message path.
        if (isAIForMeetingOrCall) {
            closeFragmentForMeeting()
        } else {
            closeFragmentForMessage()
        }
    }

    private fun closeFragmentForMessage() {
        (parentFragment?.parentFragment as? SideSheetDialogFragment)?.dismiss()
        (parentFragment?.parentFragment as? FullScreenBottomSheetFragment)?.dismiss()
    }

    private fun closeFragmentForMeeting() {
        (parentFragment?.parentFragment as? ParentFragmentCallback)
            ?.closeEmbeddedPaneContainer() ?: popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback stops back presses from reaching closeFragment once the view is
        // gone.
        onBackPressedCallback.remove()
        assistantViewModel.cancelOnDeviceSummary()
    }

    private fun configureObservers() {
        // Each new alert first dismisses the previous dialog, so at most one summary dialog is
        // tracked at a time.
        assistantViewModel.summaryAlertLiveEvent.observe(viewLifecycleOwner) { alert ->
            aiSummaryAlertDialog?.dismiss()
            when (alert.first) {
                AssistantAlertType.RequestSummaryStateChange -> {
                    aiSummaryAlertDialog = showAlertMessageDialog(
                        alert.second,
                        {
                            assistantViewModel.requestChangeSummaryState()
                        }
                    )
                }

                AssistantAlertType.StartSummary -> {
                    aiSummaryAlertDialog = showAlertMessageDialog(
                        alert.second,
                        {
                            assistantViewModel.startSummary()
                        },
                        onNegativeClick = {
                            closeFragment()
                        }
                    )
                }

                AssistantAlertType.RequestStartSummary -> {
                    aiSummaryAlertDialog = showAlertMessageDialog(
                        alert.second,
                        {
                            // For this alert, the positive action closes the assistant rather than
                            // starting a summary.
                            closeFragment()
                        }
                    )
                }

                // The previous dialog has still been dismissed above, even though no new one
                // replaces it.
                AssistantAlertType.AttendeeRequestStartAiAssistant -> {
                    // No dialog is shown for attendee requests
                }
                AssistantAlertType.Unknown -> {
                    aiSummaryAlertDialog = showAlertMessageDialog(alert.second)
                }
            }
        }

        assistantViewModel.dismissSummaryAlert.observe(viewLifecycleOwner) {
            aiSummaryAlertDialog?.dismiss()
        }

        assistantViewModel.openAiAssistantOptionLiveData.observe(viewLifecycleOwner) { meetingUUID ->
            val direction = AiAssistantFragmentDirections
                .actionAiAssistantFragmentToMeetingOptionsFragment(meetingUUID)
                .setOptionTabType(MeetingOptionTabType.AiAssistant)
                .setIsFromAiAssistant(true)

            findNavController().navigateOrCatch(context, direction)
        }
    }

    /**
     * Holds the latest dialog so that the next alert or dismissSummaryAlert can close it.
     */
    private var aiSummaryAlertDialog: AlertDialog? = null

    /**
     * Base logic to determine if the arguments are valid based on the
     * action type which comes from the arguments.
     */
    private fun isArgsValid(): Boolean {
        // This when is exhaustive, so a new action type must choose which id it requires. A null
        // id counts as invalid.
        return when (getArgs().actionType) {
            AiAssistantActionType.SummarizeForMe,
            AiAssistantActionType.SummarizeForMeWhenBackFromStepAway,
            AiAssistantActionType.StartSummaryWhenBackFromPracticeSession,
            AiAssistantActionType.OpenAiAssistant -> {
                getArgs().callId?.isValidUuid() == true
            }

            AiAssistantActionType.OpenAIAssistantForMessage -> {
                getArgs().conversationId?.isValidUuid() == true
            }
        }
    }

    private fun processArgs() {
        assistantActionType = getArgs().actionType
        // Every action type except OpenAIAssistantForMessage takes the meeting or call path,
        // matching isArgsValid, which requires a callId for all of them.
        isAIForMeetingOrCall = assistantActionType != AiAssistantActionType.OpenAIAssistantForMessage

        when (isAIForMeetingOrCall) {
            true -> processAiForMeetingOrCallArgs()
            false -> processAiForMessagesArgs()
        }
    }

    private fun processAiForMeetingOrCallArgs() {
        // assistantViewModel is lateinit and is only assigned when callId is present, so later
        // uses such as closeFragment and onDestroyView need a non-null callId here.
        getArgs().callId?.let { callId ->
            val callViewModel = getCallManager().getCallViewModel(callId.toString())
            assistantViewModel = callViewModel.aiAssistantViewModel
            // BroadWorks calls use the InCall context, and all other calls use InMeeting.
            val contextType = if (callViewModel.isBroadWorksCall()) {
                AssistantContextType.InCall
            } else {
                AssistantContextType.InMeeting
            }

            assistantViewModel.initAssistantContext(callId, contextType)
            callControlViewModel = callViewModel.callControlViewModel
            // The observer is bound to viewLifecycleOwner, so processArgs must run after the view
            // exists or that call throws.
            callControlViewModel?.closeAiAssistantViewLiveData?.observe(viewLifecycleOwner) {
                closeFragmentForMeeting()
            }
        }
    }

    private fun processAiForMessagesArgs() {
        // Assigned before the conversationId check, so assistantViewModel is always set on the
        // message path, even when the id is null.
        assistantViewModel = messageAssistantViewModel
        getArgs().conversationId?.let { spaceId ->
            messageAssistantViewModel.initAssistantForConversation(
                conversationId = spaceId,
                lastSeenTimestamp = getArgs().lastSeenTimestamp
            )
        }
    }

    @Composable
    private fun UserQuery(content: String) {
        Surface(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .background(
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAlertThemeNormal,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 10.dp,
                        bottomEnd = 0.dp
                    )
                )
        ) {
            Text(text = content)
        }
    }

    private fun isEntityTypeUsedForSpaceSummary(type: EntityType): Boolean {
        // This when is exhaustive, so each new EntityType must be marked as used or unused for
        // space summaries.
        return when (type) {
            EntityType.Messaging, EntityType.Meeting, EntityType.ResponseHeader -> true
            EntityType.UserQuery, EntityType.Conversational, EntityType.Thinking, EntityType.ResponseContent -> false
        }
    }
}
