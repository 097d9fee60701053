/*
 * Holds a fragment and a navigation controller so that a navigation destination can show the
 * fragment's demo-helper sticker picker, passing the same controller along for its later
 * navigation.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class BitmojiNavControllerDemoHelperContent(
        private val fragment: BitmojiFragment,
        private val navController: NavHostController
) {

    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
            fragment.BitmojiScreenDemoHelperStickerPicker(navController)
}
