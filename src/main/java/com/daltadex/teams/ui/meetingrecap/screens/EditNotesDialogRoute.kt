/*
 * Shows the notes-editing screen with the dialog flag given at construction. It differs from
 * EditNotesRoute only in passing that flag and in having an invoke that takes no
 * AnimatedContentScope.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData

class EditNotesDialogRoute(
    private val meetingRecapData: MeetingContentViewData,
    private val fragment: MeetingRecapFragment,
    private val navController: NavHostController,
    private val showDialog: Boolean
) {
    @Composable
    operator fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        MeetingSummaryEditNotesScreen(
            meetingRecapData,
            fragment.meetingRecapContentViewModel,
            navController,
            showDialog
        )
    }
}
