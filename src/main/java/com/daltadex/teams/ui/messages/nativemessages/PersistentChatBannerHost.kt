/*
 * Hosts the fragment's persistent chat banner within its Compose content.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable

@Composable
internal fun MessageFragment.PersistentChatBannerHost() {
    PersistentChatBanner()
}
