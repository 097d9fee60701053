package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable

/**
 * Fragment content that hosts the Bitmoji navigation graph, starting at the login route.
 */
internal class LoginScreenContent(private val fragment: BitmojiFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Every graph built here begins at Login; other routes are reached by navigating from it.
        fragment.BitmojiNavController(startDestination = BitmojiFragment.BitmojiScreen.Login.route)
    }
}
