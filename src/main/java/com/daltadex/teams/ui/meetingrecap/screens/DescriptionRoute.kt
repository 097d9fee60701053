/*
 * Renders the meeting description screen from the recap's container details. The back action pops
 * the navigation stack, and any action the screen reports is opened through the fragment's
 * openLinkWithBrowser helper.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.screens.about.MeetingRecapDescriptionScreen
import com.daltadex.teams.util.openLinkWithBrowser

class DescriptionRoute(
    private val meetingRecapData: MeetingContentViewData,
    private val navController: NavHostController,
    private val fragment: MeetingRecapFragment
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        MeetingRecapDescriptionScreen(
            meetingContainerDetails = meetingRecapData.meetingContainerDetails,
            navigationClick = { navController.navigateUp() },
            onClickAction = { fragment.openLinkWithBrowser(it) }
        )
    }
}
