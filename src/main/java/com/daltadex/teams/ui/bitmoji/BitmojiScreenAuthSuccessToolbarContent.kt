/*
 * Shows the shared authentication toolbar for the success screen. Its done action navigates to the
 * demo-helper sticker picker route, so finishing there moves the user onward.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class BitmojiScreenAuthSuccessToolbarContent(
        private val navController: NavController
) {

    @Composable
    fun invoke() {
        BitmojiAuthToolbar(navController = navController, onDone = {
            navController.navigate(BitmojiFragment.BitmojiScreen.StickerPickerDemoHelper.route)
        })
    }
}
