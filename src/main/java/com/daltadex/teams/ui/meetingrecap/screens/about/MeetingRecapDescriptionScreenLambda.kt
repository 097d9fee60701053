/*
 * Holds a composable lambda that renders MeetingRecapHyperLinkDesc with a fixed agenda containing
 * two URLs and a click action that does nothing.
 */
package com.daltadex.teams.ui.meetingrecap.screens.about

import androidx.compose.runtime.Composable

/**
 * A top-level composable value; the agenda is one string concatenated from literals.
 */
val descriptionLambda = @Composable {
    // providing a description with links to show Hyperlink UI
    MeetingRecapHyperLinkDesc(
        agenda = "Hi team, we are going to kick off a new feature for our client. " +
            "Please join this meeting and discuss the details about it. FYI, here is a the " +
            "website: http://www.sample-site.example " +
            "  Also, here is a whiteboard link: https://whiteboard.sample-board.example/whiteboards/",
        onClickAction = {}
    )
}
