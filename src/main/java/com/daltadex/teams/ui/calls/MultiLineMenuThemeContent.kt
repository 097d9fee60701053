/*
 * Applies the fragment's toolkit theme around the multi-line menu shortcut content, creating that
 * content again whenever this composes.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class MultiLineMenuThemeContent(private val outer: CallPagesFragment) {
        @Composable
        operator fun invoke() {
            WebexTeamsTheme(outer.toolkitThemeType) {
                MultiLineMenuNavigationContent(outer)()
            }
        }
    }
