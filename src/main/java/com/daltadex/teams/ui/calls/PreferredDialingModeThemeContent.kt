/*
 * Applies the fragment's toolkit theme around the preferred dialing mode shortcut content,
 * creating that content again each time it composes.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class PreferredDialingModeThemeContent(private val outer: CallPagesFragment) {
        @Composable
        operator fun invoke() {
            WebexTeamsTheme(outer.toolkitThemeType) {
                PreferredDialingModeNavigationContent(outer)()
            }
        }
    }
