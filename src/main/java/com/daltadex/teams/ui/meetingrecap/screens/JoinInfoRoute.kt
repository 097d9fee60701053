/*
 * Displays the meeting join details from the recap's container details. The route needs no
 * fragment because its only action is back, which pops the navigation stack. Unlike
 * DescriptionRoute, it supplies no link callback.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.screens.about.JoinInfoScreen

class JoinInfoRoute(
    private val meetingRecapData: MeetingContentViewData,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        JoinInfoScreen(
            meetingContainerDetails = meetingRecapData.meetingContainerDetails,
            navigationClick = { navController.navigateUp() }
        )
    }
}
