/*
 * Adapts the 500 auth-failure screen into a composable navigation destination. Invoking it ignores
 * the animation scope and the back-stack entry, and renders BitmojiScreenAuthFailure500 with the
 * held NavController.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Navigation destination for the Bitmoji auth failure 500 screen.
 */
internal class AuthFailure500Destination(private val navController: NavController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        BitmojiScreenAuthFailure500(navController, navController)
    }
}
