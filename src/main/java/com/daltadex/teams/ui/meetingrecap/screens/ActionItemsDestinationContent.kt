/*
 * Supplies the body of one navigation destination. When invoked inside an animated navigation
 * scope, it draws the action-items editing screen. It passes the held recap data, the fragment's
 * content view model, the navigation controller and a fixed false flag.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData

class ActionItemsDestinationContent(
    private val meetingRecapData: MeetingContentViewData,
    private val fragment: MeetingRecapFragment,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        MeetingSummaryEditActionItemsScreen(
            meetingRecapData,
            fragment.meetingRecapContentViewModel,
            navController,
            false
        )
    }
}
