/*
 * Waits for scroll events to pause for 200 ms, then translates the visible messages with retry if
 * the fragment allows scroll translation.
 */
package com.daltadex.teams.ui.messages.nativemessages

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

internal class ScrollBasedTranslation(
    private val scrollEventFlow: MutableStateFlow<MessageFragment.ScrollEvent>,
    private val fragment: MessageFragment
) {
    suspend operator fun invoke() {
        // A burst of scrolls yields one translation after it settles; collect suspends until the
        // calling coroutine is cancelled.
        scrollEventFlow
            .debounce(200L)
            .collect {
                if (fragment.shouldTranslateOnScroll()) {
                    fragment.translateVisibleMessagesWithRetry()
                }
            }
    }
}
