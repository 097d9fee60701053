/*
 * Renders the body of one meeting recap tab, picked by its index in the tab list, by switching on
 * that tab's activity type. A LaunchedEffect keyed on the type and the container id fetches
 * transcript or summary data, while the messages, recordings and summary-feedback requests are
 * made straight from composition. Each branch reads the shared MeetingContentViewData to choose
 * between a loading view and the tab's own UI. Types with no branch of their own render nothing.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.meetingrecap.MeetingContentUIState
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.screens.about.AboutTab
import com.daltadex.teams.ui.utils.TextToSpeechController

/**
 * Holds the tab list and the objects each tab needs. An instance is called like a function with a
 * page index.
 */
class MeetingContentPage(
    private val items: List<SpaceTabActivity>,
    private val fragment: MeetingRecapFragment,
    private val meetingRecapData: MeetingContentViewData,
    private val navController: NavController,
    private val speechController: TextToSpeechController
) {
    @Composable
    operator fun invoke(index: Int) {
        val tab = items[index]
        // The effect restarts only when the tab type or container id changes, so recomposing the
        // same tab does not repeat the transcript or summary fetch.
        LaunchedEffect(tab.type, fragment.args.containerId) {
            when (tab.type) {
                SpaceTabActivityType.MeetingTranscript -> {
                    fragment.meetingRecapContentViewModel.getMeetingTranscript(fragment.args.containerId)
                }

                SpaceTabActivityType.MeetingSummary -> {
                    fragment.meetingRecapContentViewModel.getMeetingSummary(fragment.args.containerId)
                }

                else -> {

                }
            }
        }
        when (items[index].type) {
            SpaceTabActivityType.MeetingMessages -> {
                // This runs in composition, so the chat id request is made again every time this
                // branch recomposes, not once per tab.
                fragment.meetingRecapContentViewModel.getInMeetingChatId(fragment.args.containerId)
                // Until a chat id arrives the string is empty and this tab shows nothing, not even
                // a loading view.
                if (meetingRecapData.inMeetingChatId.isNotEmpty()) {
                    ChatMessagesTab(
                        meetingRecapData = meetingRecapData,
                        isImcClosed = fragment.args.isImcClosed,
                        containerId = fragment.args.containerId
                    )
                }
            }

            SpaceTabActivityType.MeetingContentAbout -> {
                // On a navigation click, the participants and container details are both requested
                // before navigate(id) is called.
                AboutTab(
                    navigationClick = { id ->
                        fragment.meetingRecapContentViewModel.getParticipantsListGroup()
                        fragment.meetingRecapContentViewModel.getMeetingContainerDetails(fragment.args.containerId)
                        navController.navigate(id)
                    }
                )
            }

            SpaceTabActivityType.MeetingTranscript -> {
                // Transcript and summary both read the same meetingContentUIState field, so
                // whichever tab loaded last sets what the other sees.
                when (meetingRecapData.meetingContentUIState) {
                    is MeetingContentUIState.Error, is MeetingContentUIState.Loading -> {
                        TeamsLogger.debug("MeetingRecap", "meeting transcript is loading")
                        MeetingRecapLoadingView()
                    }

                    is MeetingContentUIState.Success -> {
                        MeetingTranscriptTab(
                            fragment.avatarViewModel,
                            fragment.meetingRecapContentViewModel,
                            meetingRecapData,
                        )
                    }
                }
            }

            SpaceTabActivityType.MeetingRecordings -> {
                // The fetch is called during composition, so it repeats on each recomposition. The
                // log then reports the current recordings count, which can be 0 before any data
                // arrives.
                fragment.meetingRecapContentViewModel.getMeetingContainerRecordings(fragment.args.containerId)
                TeamsLogger.debug("MeetingRecap", "MeetingRecordingsTab: ${meetingRecapData.meetingContainerRecordings.size}")
                fragment.RecordingsTab(meetingRecapData)
            }

            SpaceTabActivityType.MeetingSummary -> {
                when (meetingRecapData.meetingContentUIState) {
                    is MeetingContentUIState.Error, is MeetingContentUIState.Loading -> {
                        MeetingRecapLoadingView()
                    }

                    is MeetingContentUIState.Success -> {
                        // The feedback request runs during composition whenever the Success state
                        // is rendered, including on later recompositions.
                        fragment.meetingRecapContentViewModel.getMeetingSummaryFeedback()
                        MeetingSummaryTab(
                            meetingRecapData = meetingRecapData,
                            meetingRecapContentViewModel = fragment.meetingRecapContentViewModel,
                            navController = navController,
                            speechController = speechController
                        )
                    }
                }
            }

            // These types are listed so they visibly produce no content on this page.
            SpaceTabActivityType.CallTranscript,
            SpaceTabActivityType.CallSummary,
            SpaceTabActivityType.LiveSpaceTranslation,
            SpaceTabActivityType.MeetingRecaps,
            SpaceTabActivityType.AdHocMeetingDetails,
            SpaceTabActivityType.MeetingContent,
            SpaceTabActivityType.MeetingContentInformation,
            SpaceTabActivityType.MeetingContentDescription,
            SpaceTabActivityType.MeetingContentPeople,
            SpaceTabActivityType.MeetingsList,
            SpaceTabActivityType.MeetingScheduler,
            SpaceTabActivityType.ScreenShare,
            SpaceTabActivityType.DropDownList,
            SpaceTabActivityType.Add,
            SpaceTabActivityType.CustomApp,
            SpaceTabActivityType.WebsiteApp,
            SpaceTabActivityType.Contact,
            SpaceTabActivityType.Content,
            SpaceTabActivityType.CreateSpaceGroup,
            SpaceTabActivityType.Pins,
            SpaceTabActivityType.Schedule,
            SpaceTabActivityType.Info,
            SpaceTabActivityType.People,
            SpaceTabActivityType.Message,
            SpaceTabActivityType.PersistentMeeting -> {

            }
        }
    }
}
