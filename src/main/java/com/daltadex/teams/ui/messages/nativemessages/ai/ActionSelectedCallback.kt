/*
 * Binds one WritingAction to a callback, giving a no-argument function that passes that action on
 * each call.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import com.daltadex.teams.ai.rewrite.WritingAction

private class ActionSelectedCallback(
    private val onActionSelected: (WritingAction) -> Unit,
    private val action: WritingAction
) : () -> Unit {
    override fun invoke() {
        onActionSelected(action)
    }
}
