package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils

class AiAssistantFragment : BaseFragment() {

    /**
     * Stays false unless set, which selects the messaging layout.
     */
    private var isAIForMeetingOrCall: Boolean = false

    /**
     * Must be assigned before ContentView first composes, or reading it throws.
     */
    lateinit var assistantViewModel: AiAssistantViewModel

    @Composable
    internal fun ContentView() {
        // Starts as an empty list until the LiveData emits.
        val myEntitiesList by assistantViewModel.entitiesListLiveData.observeAsState(listOf())
        val initialState by
            assistantViewModel.initialStateLiveData.observeAsState(AssistantInitialState())
        // Nested scroll interop lets Compose scrolling reach a View-based scrolling parent; medium
        // and expanded devices skip it.
        val shouldUseNestedScroll = OSUtils.isMediumOrExpandedDevice(requireContext()).not()
        // The interop connection is only remembered on compact devices.
        val nestedScrollModifier =
            if (shouldUseNestedScroll)
                Modifier.nestedScroll(rememberNestedScrollInteropConnection())
            else
                Modifier

        // Seeding with currentHeaderButton gives the first frame a button before the LiveData
        // emits.
        val buttonState by assistantViewModel.headerButtonLiveData.observeAsState(assistantViewModel.currentHeaderButton)

        if (isAIForMeetingOrCall) {
            Column(
                modifier = nestedScrollModifier
                    .fillMaxSize(),
            ) {
                MeetingsAssistantTopBar(assistantViewModel.assistantTitle, buttonState)

                // Weight 1 lets the content take the height left between the top and bottom bars.
                Box(modifier = Modifier.weight(1f)) {
                    if (assistantViewModel.shouldShowFTE())
                        EmptyStateView(initialState)
                    else
                        SummariesList(myEntitiesList)
                }

                MeetingsBottomBar()
            }
        } else {
            // The messaging layout lists only entities whose type passes
            // isEntityTypeUsedForSpaceSummary; the meeting layout shows the unfiltered list.
            val meetingsList = myEntitiesList.filter {
                isEntityTypeUsedForSpaceSummary(it.entityType)
            }
            Scaffold(
                topBar = {
                    MessagingAssistantTopBar(assistantViewModel.assistantTitle, buttonState)
                },
                bottomBar = {
                    MessagingBottomBar()
                },
                containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                content = {
                        innerPadding ->
                    Column(modifier = nestedScrollModifier.padding(innerPadding)) {
                        if (assistantViewModel.shouldShowFTE())
                            EmptyStateView(initialState)
                        else
                            SummariesList(meetingsList)
                    }
                },
            )
        }
    }

}
