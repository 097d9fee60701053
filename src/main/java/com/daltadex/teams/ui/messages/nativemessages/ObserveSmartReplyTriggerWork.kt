/*
 * Waits half a second, then generates smart replies for the fragment.
 */
package com.daltadex.teams.ui.messages.nativemessages

import kotlinx.coroutines.delay

internal suspend fun MessageFragment.observeSmartReplyTriggerWork() {
    delay(500)
    generateSmartReplies()
}
