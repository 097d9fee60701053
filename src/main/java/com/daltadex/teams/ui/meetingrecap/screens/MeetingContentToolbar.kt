/*
 * Builds the recap screen's top bar from the recap data and two layout flags. It chooses the title
 * and background, sends back navigation to the fragment, and fills the action slot with
 * ToolbarActions, sharing the popup visibility state with it.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class MeetingContentToolbar(
    private val meetingRecapData: MeetingContentViewData,
    private val isDualPane: Boolean,
    private val hideNavigationIcon: Boolean,
    private val fragment: MeetingRecapFragment,
    private val showPopupMenu: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A hidden webinar tag selects the meeting content title; a visible tag selects the
        // webinar recap title.
        val title = stringResource(
            if (meetingRecapData.spaceHeaderInfo.webinarTagLabel.isHidden)
                R.string.meeting_content
            else
                R.string.webinar_information_recap_tab
        )

        // Dual pane uses the secondary solid background; single pane uses the grouped primary
        // background.
        val backgroundColor = if (isDualPane) {
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
        } else {
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }
        // Remembered per fragment, so recompositions pass the same callback instance to the
        // toolbar.
        val onNavigateBack = remember(fragment) {
            {
                fragment.navigateBackHandler()
            }
        }
        Toolbar(
            title = title,
            showNavigation = !hideNavigationIcon,
            backgroundColor = backgroundColor,
            onNavigate = onNavigateBack,
            content = {
                ToolbarActions(meetingRecapData, showPopupMenu, fragment)()
            }
        )
    }
}
