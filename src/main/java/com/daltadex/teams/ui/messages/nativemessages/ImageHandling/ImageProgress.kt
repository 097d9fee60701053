/*
 * Carries one content item's download progress for postProgressToListeners.
 */
package com.daltadex.teams.ui.messages.nativemessages.ImageHandling

data class ImageProgress(val conversationId: String, val messageId: String, val contentIndex: Int, val progress: Int)
