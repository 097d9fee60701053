/*
 * Wraps the fragment's AiActionsView composable in an invokable object so it can be passed around
 * and called as composable content.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.runtime.Composable

internal class AiActionsViewContent(
    private val fragment: AiActionsFragment
) {
    @Composable
    operator fun invoke() {
        fragment.AiActionsView()
    }
}
