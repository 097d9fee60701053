/*
 * Shows the shared authentication toolbar with only the navigation controller, so the toolbar's
 * own default done behaviour applies.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class BitmojiScreenAuthToolbarContent(
        private val navController: NavController
) {

    @Composable
    fun invoke() {
        BitmojiAuthToolbar(navController = navController)
    }
}
