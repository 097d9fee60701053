package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MeetingInfoType
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.NavInCallDirections
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.aiassistant.AiAssistantActionType
import com.daltadex.teams.ui.calls.incall.CallingListFragmentDirections
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguageFragment
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils

class AINoteFragment : Fragment() {

    private lateinit var callId: String

    @Composable
    fun RecordingBottomControls(controlButtons: List<CallControlButton>) {
        Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 26.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
        ) {
            controlButtons.forEach { button ->
                val buttonTextColor: Color =
                    if (button.isEnabled) {
                        webexColors.themeButtonColors.themeButtonPrimaryNormal
                    } else {
                        webexColors.themeButtonColors.themeButtonPrimaryDisabled
                    }
                // Only the pause, resume and end-call types produce a button; any other type in
                // controlButtons is skipped and leaves no gap.
                if (button.buttonControlType == ButtonControlType.PauseAINote) {
                    WebexButton.SecondaryOutlinedButtonWithIcon(
                        onClickHandler = { callingViewModel.pauseAINote() },
                        buttonText = button.text,
                        modifier = Modifier.width(156.dp).height(48.dp),
                        icon = R.drawable.ic_pause_filled,
                        iconTint = buttonTextColor,
                        enable = button.isEnabled
                    )
                } else if (button.buttonControlType == ButtonControlType.ResumeAINote) {
                    WebexButton.SecondaryOutlinedButtonWithIcon(
                        onClickHandler = { callingViewModel.resumeAINote() },
                        buttonText = button.text,
                        modifier = Modifier.width(156.dp).height(48.dp),
                        icon = R.drawable.ic_play_filled,
                        iconTint = buttonTextColor,
                        enable = button.isEnabled
                    )
                }

                if (button.buttonControlType == ButtonControlType.EndCall) {
                    // The 16dp gap comes only before the end-call button, separating it from the
                    // pause or resume button drawn earlier in the row.
                    Spacer(modifier = Modifier.width(16.dp))
                    // The end-call icon always uses the cancel color, unlike the pause and resume
                    // icons, so its tint stays the same when isEnabled is false.
                    val buttonBackgroundColor = webexColors.themeButtonColors.themeButtonCancelNormal
                    WebexButton.SecondaryOutlinedButtonWithIcon(
                        onClickHandler = {
                            callingViewModel.endCall(
                                EndCallButtonOptions.EndCall,
                            )
                        },
                        buttonText = button.text,
                        modifier = Modifier.width(156.dp).height(48.dp),
                        icon = R.drawable.ic_stop_filled,
                        iconTint = buttonBackgroundColor,
                        enable = button.isEnabled
                    )
                }
            }
        }
    }

    /**
     * There is no else branch, so every MeetingInfoType must be listed here. Normal deliberately
     * shares the plain encryption icon.
     */
    internal fun getEncryptionIconId(type: MeetingInfoType): Int {
        return when (type) {
            MeetingInfoType.Normal, MeetingInfoType.Encryption -> R.drawable.ic_encryption
            MeetingInfoType.E2EEcryption -> R.drawable.ic_end_to_end_encryption
            MeetingInfoType.AdaptiveStrongSecurity -> R.drawable.ic_encryption_adaptive
            MeetingInfoType.AdaptiveZeroTrustSecurity -> R.drawable.ic_encryption_adaptive_secure
        }
    }

    // Spoken language is handled here; every other item goes to the call control view model.
    internal fun onMenuItemClicked(item: MobileCallControlMenuItem) {
        if (item.itemType == MobileCallControlMoreMenuItemType.SpokenLanguage) {
            showSpokenLanguage()
        } else {
            callControlViewModel.callControlMenuAction(item)
        }
    }

    /**
     * Local and cloud recording actions share one icon per step. Any unlisted type returns 0,
     * which is never a valid Android resource id and means no icon.
     */
    internal fun getAIMenuIconId(type: MobileCallControlMoreMenuItemType): Int {
        return when (type) {
            MobileCallControlMoreMenuItemType.StartLocalRecord, MobileCallControlMoreMenuItemType.StartCloudRecord -> R.drawable.ic_record_regular
            MobileCallControlMoreMenuItemType.PauseLocalRecord, MobileCallControlMoreMenuItemType.PauseCloudRecord -> R.drawable.ic_pause_regular
            MobileCallControlMoreMenuItemType.ResumeLocalRecord, MobileCallControlMoreMenuItemType.ResumeCloudRecord -> R.drawable.ic_play_regular
            MobileCallControlMoreMenuItemType.StopLocalRecord, MobileCallControlMoreMenuItemType.StopCloudRecord -> R.drawable.ic_stop_regular
            // This icon comes from the app's own R rather than the palette R used for the others.
            MobileCallControlMoreMenuItemType.AiAssistant -> com.daltadex.teams.R.drawable.ic_webexassistant_on
            MobileCallControlMoreMenuItemType.SpokenLanguage -> R.drawable.ic_translate_bold
            else -> 0
        }
    }

    @Composable
    private fun getAIMenuIconTint(type: MobileCallControlMoreMenuItemType): Color {
        // Unspecified leaves the assistant icon in its own colors. Every other menu icon is tinted
        // with the secondary text color.
        return if (type == MobileCallControlMoreMenuItemType.AiAssistant) Color.Unspecified else WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
    }

    internal fun navigateToEditSpeakerName(captionItem: CaptionItem) {
        TeamsLogger.info("Calling", "[AINote] navigateToEditSpeakerName contactId=${captionItem.contactId}")
        val action = NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem)
        val controller = findNavController()
        controller.navigateOrCatch(context, action)
    }

    private fun openAiAssistant(action: AiAssistantActionType) {
        // Only the message entry point turns auto-summarize off. Every other entry point turns it
        // on. The flag is set before navigating, so the assistant screen sees it on arrival.
        when (action) {
            AiAssistantActionType.OpenAIAssistantForMessage -> {
                aiAssistantViewModel.enableAutoSummarize(false)
            }
            AiAssistantActionType.OpenAiAssistant,
            AiAssistantActionType.SummarizeForMe,
            AiAssistantActionType.SummarizeForMeWhenBackFromStepAway,
            AiAssistantActionType.StartSummaryWhenBackFromPracticeSession -> {
                aiAssistantViewModel.enableAutoSummarize(true)
            }
        }
        // callId is lateinit, so this throws if it is read before being assigned. The same applies
        // in showSpokenLanguage.
        val uuidCallId = callId.toUuid()
        findNavController().navigateOrCatch(
            context,
            CallingListFragmentDirections.actionCallingListFragmentToAiAssistantFragment(action).setCallId(uuidCallId),
        )
    }

    // Dual-pane devices show the picker as a dialog; others navigate to it.
    private fun showSpokenLanguage() {
        // requireActivity throws if the fragment is not attached to an activity.
        val isDualPane = OSUtils.isMediumOrExpandedDevice(requireActivity())
        TeamsLogger.info("Calling", "isDualPane $isDualPane")
        if (isDualPane) {
            // The return keeps the dialog path from also navigating to the spoken language screen.
            SpokenLanguageFragment.newInstance(callId).show(childFragmentManager, "spoken_language_fragment")
            return
        }
        findNavController().navigateOrCatch(
            context,
            CallingListFragmentDirections.actionCallingListFragmentToSpokenLanguageFragment(callId),
        )
    }
}
