/*
 * Composable wrapper that renders the fragment's go-to-space footer.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable

@Composable
internal fun GoToSpaceContentFooter(fragment: MessageFragment) {
    fragment.GoToSpaceFooter()
}
