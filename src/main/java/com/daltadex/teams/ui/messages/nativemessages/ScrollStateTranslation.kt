/*
 * Translates the fragment's visible messages once per call, without checking scroll settings.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal class ScrollStateTranslation(private val fragment: MessageFragment) {
    suspend operator fun invoke() {
        fragment.translateVisibleMessagesWithRetry()
    }
}
