/*
 * Renders a placeholder success screen with a label and a single button that moves to the sticker
 * picker demo route. The click handler is built once per NavController. It pops the back stack
 * down to the AuthSuccess route, keeping that entry, and then pushes the new destination.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.daltadex.teams.uitoolkit.components.button.WebexButton

/**
 * Bitmoji AuthSuccess screen, which is using demo helper to navigate to
 * [com.daltadex.teams.ui.bitmoji.BitmojiFragment.BitmojiScreen.StickerPickerDemoHelper.route].
 */
internal class BitmojiScreenAuthSuccessContent(
    private val navController: NavController
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TemporaryScreenLabel(screenName = "AuthSuccessScreen", instruction = "281080")
            // The lambda is remembered with navController as its key, so recomposition reuses the
            // same lambda while a different controller produces a fresh one.
            val onClick = remember(navController) {
                {
                    navController.navigate(BitmojiFragment.BitmojiScreen.StickerPickerDemoHelper.route) {
                        // With inclusive set to false, AuthSuccess stays on the stack. Pressing
                        // back from the picker therefore returns here rather than to an earlier
                        // screen.
                        popUpTo(BitmojiFragment.LoginScreen.AuthSuccess.route) {
                            inclusive = false
                        }
                    }
                }
            }
            WebexButton.GhostButton(
                onClick = onClick,
                text = "Go To: Done"
            )
        }
    }
}
