/*
 * Provides one shared composable that shows the app connection error screen.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.runtime.Composable

/**
 * Top-level val, so every caller reuses this same lambda instance.
 */
internal val webConnectErrorScreen: @Composable () -> Unit = {
    WebConnectErrorScreen("Can't connect to the app", "Try again")
}
