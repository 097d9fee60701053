/*
 * Composable lambda whose whole output is the fragment's ShowCallPullDialog content.
 */
package com.daltadex.teams.ui.contacts

import androidx.compose.runtime.Composable

internal class OnCreateViewPullDialogContent(
    private val fragment: ContactListFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.ShowCallPullDialog()
    }

}
