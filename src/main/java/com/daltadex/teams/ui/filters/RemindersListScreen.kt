/*
 * Compose root content that draws the reminders list by calling the fragment's content composable.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.runtime.Composable

// lambda for onViewCreated
internal class RemindersListScreen(val fragment: RemindersListFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        fragment.RemindersListContent()
    }
}
