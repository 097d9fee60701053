/*
 * Supplies DiffUtil with identity and content checks over two optional lists of video items, where
 * a null list counts as empty. Items match when they have the same class and contact id, and the
 * same csi unless either csi is 0. Content equality covers a fixed set of visible fields.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.recyclerview.widget.DiffUtil

class VideoViewItemDiffUtil(
    private var mOldList: List<VideoItemInfo>?,
    private var mNewList: List<VideoItemInfo>?
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = mOldList?.get(oldItemPosition)
        val new = mNewList?.get(newItemPosition)
        return if (old != null && new != null && old.javaClass == new.javaClass) {
            // Example: same contact id with old csi 0 and new csi 42 still counts as the same
            // item.
            val isLocalStream = ((old.csi == 0L || new.csi == 0L))
            old.contactId == new.contactId && (isLocalStream || old.csi == new.csi)
        } else false
    }

    override fun getOldListSize(): Int {
        return mOldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return mNewList?.size ?: 0
    }

    /**
     * Fields left out here, such as csi, renderId, pronouns and debugInfo, never mark an item as
     * changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = mOldList?.get(oldItemPosition)
        val new = mNewList?.get(newItemPosition)
        return old?.participantDevice == new?.participantDevice && old?.streamType == new?.streamType &&
            old?.hasVideo == new?.hasVideo && old?.isActiveSpeaker == new?.isActiveSpeaker &&
            old?.isSharing == new?.isSharing && old?.isStepAway == new?.isStepAway &&
            old?.signLanguageIndicator == new?.signLanguageIndicator && old?.audioState == new?.audioState &&
            old?.displayName == new?.displayName && old?.labelWithIcon == new?.labelWithIcon &&
            old?.raiseHandButton == new?.raiseHandButton && old?.isMirrored == new?.isMirrored &&
            old?.nameLabelInfo == new?.nameLabelInfo && old?.groupArea == new?.groupArea
    }

    /**
     * The payload is the pair of old and new items, so a partial bind can compare them itself.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        return Pair(mOldList?.get(oldItemPosition), mNewList?.get(newItemPosition))
    }
}
