package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.AINotePage
import com.daltadex.scf.commonhead.models.AINotePageType
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallIndicatorType
import com.daltadex.scf.commonhead.models.CallIndicatorsListItem
import com.daltadex.scf.commonhead.models.CallTimer
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.scf.commonhead.models.MeetingInfoType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Fragment for AI notes.
 */
class AINoteFragment : Fragment() {

    /**
     * Preview AudioRecordingScreen.
     */
    @Composable
    fun PreviewAudioScreen() {
        WebexTeamsTheme {
            // The waveform list is empty and the amplitude provider always returns 0.6f. remember
            // keeps that lambda as one instance across recompositions, so this argument stays the
            // same between passes.
            AudioRecordingScreen(
                info = AINoteInfo().apply {
                    // The long title shows how the screen lays out a meeting title that may not
                    // fit.
                    meetingTitle = "1:1 with Alex at WebexOne loooong"
                    subTitle = "Transcribing and summarizing"
                    startingContent = "Starting AI Notes..."
                    meetingInfoType = MeetingInfoType.Encryption
                    // With isAiNotesReady false, this info describes the starting state, which is
                    // why startingContent is set.
                    isAiNotesReady = false
                    pages =
                        listOf(
                            AINotePage().apply {
                                type = AINotePageType.Audio
                                title = "Audio"
                            },
                            AINotePage().apply {
                                type = AINotePageType.Transcript
                                title = "Transcript"
                            }
                        )
                    aiNoteControlButtons =
                        listOf(
                            CallControlButton().apply {
                                buttonControlType = ButtonControlType.PauseAINote
                                // The pause control is disabled and labelled "Resume", showing a
                                // paused state that matches the RecordingPause indicator below.
                                text = "Resume"
                                isEnabled = false
                            },
                            CallControlButton().apply {
                                buttonControlType = ButtonControlType.EndCall
                                text = "Stop"
                            }
                        )
                },
                callIndicators =
                listOf(
                    CallIndicatorsListItem().apply {
                        indicatorType = CallIndicatorType.RecordingPause
                    },
                    CallIndicatorsListItem().apply {
                        indicatorType = CallIndicatorType.NetworkWarning
                    },
                    CallIndicatorsListItem().apply {
                        indicatorType = CallIndicatorType.AiAssistant
                    }
                ),
                timerInfo =
                CallTimer().apply {
                    // The timer takes an already formatted string, not a numeric duration.
                    timeValue = "15:24"
                },
                transcriptList =
                listOf(
                    CaptionItem().apply {
                        displayName = "Speaker 1"
                        content = "Yes, and the fact that the summaries and transcripts are saved in the Webex app makes sharing and reviewing so convenient."
                        timeStamp = 15000L
                    },
                    CaptionItem().apply {
                        displayName = "Speaker 2"
                        content = "Definitely. I’m looking forward to implementing these features in our next project meetings."
                        // The timestamps rise by 1000, so the two captions appear in spoken order.
                        timeStamp = 16000L
                    }
                ),
                liveWaveform = emptyList(),
                amplitudeProvider = remember { { 0.6f } })
        }
    }

    /**
     * Preview AiNotesStartingView.
     */
    @Composable
    fun PreviewAiNotesStartingView() {
        WebexTeamsTheme {
            AiNotesStartingView(
                AINoteInfo().apply {
                    meetingTitle = "1:1 with Alex at WebexOne"
                    subTitle = "Transcribing and summarizing"
                    meetingInfoType = MeetingInfoType.Encryption
                    isAiNotesReady = false
                    startingContent = "Starting AI Notes..."
                })
        }
    }

    /**
     * Preview TranscriptItem.
     */
    @Composable
    fun PreviewTranscriptItem() {
        WebexTeamsTheme {
            // The edit-speaker callback is a remembered no-op, so clicks do nothing in this
            // preview.
            TranscriptItem(
                info =
                CaptionItem().apply {
                    displayName = "Tony Stark"
                    content = "Yes, and the fact that the summaries and transcripts are saved in the Webex app makes sharing and reviewing so convenient."
                    timeStamp = 15000L
                    // A diarization id together with canEditSpeakerName covers the case where the
                    // speaker name can be edited.
                    diarizationSpeakerId = "1"
                    canEditSpeakerName = true
                },
                onEditSpeakerClick = remember { { _: CaptionItem -> } })
        }
    }

    /**
     * Preview TranscriptItem without a speaker name.
     */
    @Composable
    fun PreviewTranscriptItemNoSpeaker() {
        WebexTeamsTheme {
            TranscriptItem(
                info =
                CaptionItem().apply {
                    // An empty displayName with editing turned off covers a caption that has no
                    // speaker name to show.
                    displayName = ""
                    content = "Definitely. I’m looking forward to implementing these features in our next project meetings."
                    timeStamp = 16000L
                    canEditSpeakerName = false
                },
                onEditSpeakerClick = remember { { _: CaptionItem -> } })
        }
    }

}
