/*
 * Renders the main meeting content by calling MeetingContentScreen with the fragment as receiver.
 * For that reason the route keeps the fragment and passes along the recap data and nav controller.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData

class MeetingContentScreenRoute(
    val fragment: MeetingRecapFragment,
    val meetingRecapData: MeetingContentViewData,
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        fragment.MeetingContentScreen(meetingRecapData, navController)
    }
}
