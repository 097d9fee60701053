/*
 * Composable lambda that draws the management fragment's content by calling its ContentView when
 * invoked.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composable

internal class SpaceGroupsContentLambda(
    private val fragment: SpaceGroupsManagementFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        fragment.ContentView()
    }
}
