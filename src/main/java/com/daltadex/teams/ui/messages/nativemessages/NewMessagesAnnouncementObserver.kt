/*
 * Observer that waits 500 ms after each change. Then, only if the fragment still has a context, it
 * builds an announcement from the pair of lists and sends it to accessibility services.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AccessibilityUtil
import kotlin.Pair

internal class NewMessagesAnnouncementObserver(private val fragment: MessageFragment) : Observer<Pair<List<String>, List<String>>> {
    override fun onChanged(listPair: Pair<List<String>, List<String>>) {
        // Announce new messages after a delay.
        fragment.binding.root.postDelayed({
            if (fragment.context != null) {
                val announceString = fragment.constructAnnouncingNewMessages(listPair)
                // A null result means there is nothing to announce.
                if (announceString != null) {
                    TeamsLogger.debug("MessageFragment", announceString)
                    AccessibilityUtil.announceForAccessibilityCompat(fragment.context, announceString)
                }
            }
        }, 500)
    }
}
