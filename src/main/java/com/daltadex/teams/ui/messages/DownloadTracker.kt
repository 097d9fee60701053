/*
 * Keeps a concurrent map of in-progress downloads keyed by space, message and content index, so a
 * ContentDetail and a FilePayload with the same three values find the same entry. Only
 * trackDownloads adds entries and only dropDownloads removes them; the other methods only read.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.messages.ConversationFilesViewModel.ContentDetail

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

open class DownloadTracker {
    private data class ContentDetailKey(
        val spaceId: UUID,
        val messageId: UUID,
        val contentIndex: Int
    )

    private val inProgress = ConcurrentHashMap<ContentDetailKey, ContentDetail>()

    fun trackDownloads(contentDetail: ContentDetail) {
        /**
         * putIfAbsent keeps the first detail tracked for a key, so a second track call with an
         * equal key does not replace it.
         */
        inProgress.putIfAbsent(getKey(contentDetail), contentDetail)
    }

    fun dropDownloads(contentDetail: ContentDetail) {
        inProgress.remove(getKey(contentDetail))
    }

    fun peekDownloads(spaceId: UUID, messageId: UUID, contentIndex: Int): ContentDetail? =
        ContentDetail(spaceId, messageId, contentIndex).let {
            inProgress[getKey(it)]
        }

    open fun isContentDownloading(payload: FilePayload): Boolean = inProgress.containsKey(getKey(payload))

    fun isEmpty(): Boolean = inProgress.isEmpty()

    private fun getKey(contentDetail: ContentDetail) =
        ContentDetailKey(contentDetail.spaceId, contentDetail.messageId, contentDetail.contentIndex)

    private fun getKey(payload: FilePayload) =
        ContentDetailKey(payload.spaceId, payload.messageId, payload.contentIndex)
}
