package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable

/**
 * Root view for the shared files page
 * @receiver The file view fragment
 */
@Composable
fun InMeetingFilesFragment.ContentViewRoot() {
    // All layout for the shared files page is delegated to ContentView.
    ContentView()
}
