/*
 * Shows the action-item editing screen, passing the recap data, the fragment's content view model,
 * the nav controller and the dialog flag by position. The order must therefore match the screen's
 * parameter list.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData

class EditActionItemsRoute(
    private val meetingRecapData: MeetingContentViewData,
    private val fragment: MeetingRecapFragment,
    private val navController: NavHostController,
    private val showDialog: Boolean
) {
    @Composable
    operator fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        MeetingSummaryEditActionItemsScreen(
            meetingRecapData,
            fragment.meetingRecapContentViewModel,
            navController,
            showDialog
        )
    }
}
