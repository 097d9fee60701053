/*
 * Draws the row of call-related toolbar controls for a message space with Compose, reading all
 * state through the fragment's view models. It follows one of two paths. When the unified space
 * header is enabled, it draws one control per meeting button in the header info. Otherwise it
 * draws an audio icon and a video or meet control from the call buttons view model's audio and
 * video activities. Every call-control click except the test path of the more-meetings button goes
 * through one shared lambda, which wraps the button and audio/video flags in a
 * SpaceToolbarActionInfo and passes it to the space header view model. The AI summary icon is
 * added at the end under its own condition.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.messages.SpaceToolbarActionInfo
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.palette.R as PaletteR

/**
 * Keeps no state of its own; every view model and composable helper it uses is reached through the
 * fragment.
 */
internal class CallButtonsContent(private val fragment: MessageFragment) {
    @Composable
    fun Content() {
        // Starts as false until the LiveData emits, so the AI icon is not drawn on the first
        // composition.
        val shouldShowAIIconInToolbar by fragment.conversationInfoViewModel.shouldShowAIIconInToolbar.observeAsState(
            false
        )
        // The read-only flag is read once into remembered state and is not observed, so a later
        // change is not reflected while this composable stays in composition.
        val isMessageInputNotAccessible = remember {
            mutableStateOf(fragment.messageViewModel.messageInputVM.messageInput.isReadOnly)
        }
        val liveData = fragment.spaceHeaderViewModel.getSpaceHeaderInfoLiveData()
        // The view model's current headerInfo serves as the value until the LiveData emits.
        val headerInfoData by liveData.observeAsState(fragment.spaceHeaderViewModel.headerInfo)
        // Callers differ only in the flags: the legacy audio icon passes (null, true, false), the
        // legacy one-to-one video icon passes (null, false, true), and every other click passes
        // the button or null with false, false.
        val setValuesForToolbarActionInfo =
            { button: SpaceHeaderMeetingButton?, isAudioCall: Boolean, isVideoCall: Boolean ->
                fragment.spaceHeaderViewModel.setToolbarAction(
                    SpaceToolbarActionInfo(button, isAudioCall, isVideoCall)
                )
            }

        // The derived state reads the observed header info inside its lambda, so the list follows
        // each new emission even though remember has no keys.
        val meetingButtons by remember {
            derivedStateOf { headerInfoData.meetingButtons }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Call controls are skipped only when the input is read-only and the AI icon is shown
            // together; for example, read-only with the AI flag false still draws them.
            if (!isMessageInputNotAccessible.value || !shouldShowAIIconInToolbar) {
                if (fragment.spaceHeaderViewModel.isUnifiedSpaceHeaderEnabled()) {
                    // Controls appear in the order of the header's button list.
                    meetingButtons.forEach { button ->
                        when (button.type) {
                            SpaceHeaderMeetingType.Meet -> {
                                // Hidden or disabled Meet buttons are not drawn at all, rather
                                // than drawn disabled.
                                if (!button.isHidden && button.isEnabled) {
                                    fragment.LargeMeetButton(
                                        isEnabled = button.isEnabled,
                                        onClick = {
                                            setValuesForToolbarActionInfo(button, false, false)
                                        })
                                }
                            }

                            SpaceHeaderMeetingType.AudioCall -> {
                                // The tooltip, or the localized audio call string when it is
                                // blank, goes into the icon parameter.
                                fragment.AudioIcon(
                                    icon = if (button.tooltip.isNotEmptyOrBlank()) {
                                        button.tooltip
                                    } else fragment.getString(R.string.LS_AudioCall),
                                    isEnabled = button.isEnabled,
                                    onClick = {
                                        setValuesForToolbarActionInfo(button, false, false)
                                    })
                            }

                            SpaceHeaderMeetingType.VideoCall -> {
                                // VideoCall and Device draw the same control and differ only in
                                // the drawable: camera versus proximity video.
                                fragment.VideoIcon(
                                    icon = PaletteR.drawable.ic_camera_bold,
                                    description = if (button.tooltip.isNotEmptyOrBlank()) {
                                        button.tooltip
                                    } else fragment.getString(R.string.LS_Meet),
                                    isEnabled = button.isEnabled,
                                    onClick = {
                                        setValuesForToolbarActionInfo(button, false, false)
                                    })
                            }

                            SpaceHeaderMeetingType.Device -> {
                                fragment.VideoIcon(
                                    icon = PaletteR.drawable.ic_proximity_video_bold,
                                    description = if (button.tooltip.isNotEmptyOrBlank()) {
                                        button.tooltip
                                    } else fragment.getString(R.string.LS_Meet),
                                    isEnabled = button.isEnabled,
                                    onClick = {
                                        setValuesForToolbarActionInfo(button, false, false)
                                    })
                            }

                            // Deskphone and ShareContent buttons draw nothing in this row.
                            SpaceHeaderMeetingType.Deskphone -> {
                            }

                            SpaceHeaderMeetingType.ShareContent -> {
                            }

                            SpaceHeaderMeetingType.ShowMoreMeetings -> {
                                // The header's activeMeetingsCount is converted with toInt() for
                                // the badge count.
                                fragment.ActiveMeetingIcon(
                                    activeMeeting = button,
                                    activeMeetingCount = headerInfoData.activeMeetingsCount.toInt(),
                                    onClick = {
                                        // Tests open the meetings list directly instead of going through the toolbar action
                                        if (TestUtils.isTest()) {
                                            fragment.handleMoreMeetingsButtonClick(button)
                                        } else {
                                            setValuesForToolbarActionInfo(button, false, false)
                                        }
                                    })
                            }
                        }
                    }
                } else {
                    // Legacy path: nothing is drawn until audioCallActivity holds a non-null
                    // value.
                    fragment.callButtonsViewModel.audioCallActivity.observeAsState().value?.let { activity ->
                        val audioIconVisible = activity.isEnabled
                        // A disabled audio activity removes the icon, whereas the video controls
                        // below are drawn disabled.
                        if (audioIconVisible) {
                            fragment.AudioIcon(icon = if (activity.tooltip.isNotEmptyOrBlank()) {
                                activity.tooltip
                            } else fragment.getString(R.string.LS_AudioCall),
                                isEnabled = true,
                                onClick = {
                                    setValuesForToolbarActionInfo(
                                        null, true, false
                                    )
                                })
                        }
                    }

                    fragment.callButtonsViewModel.videoCallActivity.observeAsState().value?.let { activity ->
                        if (activity.isOneToOne) {
                            val icon =
                                if (activity.callActivityDetails.isDeviceConnected)
                                    PaletteR.drawable.ic_proximity_video_bold
                                else PaletteR.drawable.ic_camera_bold
                            fragment.VideoIcon(icon = icon,
                                description = if (activity.tooltip.isNotEmptyOrBlank()) {
                                    activity.tooltip
                                } else fragment.getString(R.string.LS_Meet),
                                isEnabled = activity.isEnabled,
                                onClick = {
                                    setValuesForToolbarActionInfo(
                                        null, false, true
                                    )
                                })
                        } else {
                            // In a read-only announcement space the group meet button is still
                            // drawn, but disabled, even when the activity is enabled.
                            val groupCallIconVisible =
                                activity.isEnabled && !fragment.messageViewModel.messageInputVM.messageInput.isReadOnlyAnnouncementSpace
                            fragment.LargeMeetButton(
                                isEnabled = groupCallIconVisible,
                                onClick = {
                                    setValuesForToolbarActionInfo(
                                        null, false, false
                                    )
                                })
                        }
                    }
                }
            }
            // Checked independently of the call controls. For example, a read-only input with the
            // AI flag true and isIMC false yields a row with only the AI icon.
            if (shouldShowAIIconInToolbar && !fragment.isIMC) {
                fragment.AIIcon(onClick = { fragment.handleAiMessageSummary() })
            }
        }
    }
}
