/*
 * Crossfades the go-to-space footer in or out when the flag changes, passing each frame the
 * lambda's animated state rather than the parameter.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable

@Composable
internal fun GoToSpaceCrossfadeContent(
    isShowGoToSpaceContent: Boolean,
    fragment: MessageFragment
) {
    Crossfade(
        targetState = isShowGoToSpaceContent
    ) { showGoToSpaceContent ->
        GoToSpaceContentTheme(
            isShowGoToSpaceContent = showGoToSpaceContent,
            fragment = fragment
        )
    }
}
