/*
 * Renders the go-to-space footer inside the toolkit theme matching the fragment's theme type, or
 * renders nothing when the flag is false.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun GoToSpaceContentTheme(
    isShowGoToSpaceContent: Boolean,
    fragment: MessageFragment
) {
    if (isShowGoToSpaceContent) {
        WebexTeamsTheme(
            themeType = fragment.getToolkitThemeType()
        ) {
            GoToSpaceContentFooter(fragment = fragment)
        }
    }
}
