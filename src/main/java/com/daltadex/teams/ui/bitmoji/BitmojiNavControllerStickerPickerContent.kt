/*
 * Binds a navigation destination to the sticker picker screen by pairing the navigation controller
 * with the picker view model held by the fragment.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class BitmojiNavControllerStickerPickerContent(
        private val navController: NavHostController,
        private val fragment: BitmojiFragment
) {

    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The view model is read from the fragment on every composition, so the picker works with
        // whatever instance the fragment currently holds.
        StickerPickerScreen(navController, fragment.stickerPickerViewModel)
    }
}
