/*
 * Renders the notes-editing screen as an animated destination. It gives the screen the recap data,
 * the fragment's shared content view model and the nav controller.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData

class EditNotesRoute(
    private val meetingRecapData: MeetingContentViewData,
    private val fragment: MeetingRecapFragment,
    private val navController: NavHostController
) {
    /**
     * No flag is passed here, so only EditNotesDialogRoute forwards a showDialog value to this
     * same screen.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The dialog flag is left at its default value
        MeetingSummaryEditNotesScreen(
            meetingRecapData,
            fragment.meetingRecapContentViewModel,
            navController
        )
    }
}
