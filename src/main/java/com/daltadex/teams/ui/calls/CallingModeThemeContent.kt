/*
 * Applies the fragment's toolkit theme and draws the calling mode shortcut content inside it,
 * building that content again on each composition.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class CallingModeThemeContent(private val outer: CallPagesFragment) {
        @Composable
        operator fun invoke() {
            WebexTeamsTheme(outer.toolkitThemeType) {
                CallingModeNavigationContent(outer)()
            }
        }
    }
