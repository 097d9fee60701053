/*
 * Exposes the current composition's WebexColors and a mutable material color flag.
 */
package com.daltadex.teams.uitoolkit.theme

import androidx.compose.runtime.Composable

object WebexTeamsTheme {
    var materialColor = false
    val colors: WebexColors
        @Composable
        get() = LocalWebexColors.current
}
