/*
 * Holds attachments keyed by id in insertion order, up to maximumSize distinct ids. Every read and
 * write happens under one lock, so callers on different threads see a consistent map.
 * putAttachment rejects ids whose string form is empty and refuses new ids once the map is full,
 * but it still lets an existing id's value be replaced. getAttachments and getAllAttachments
 * return copies, so later changes do not show up in them.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType

class AttachmentSink<Id, Attachment>(private val maximumSize: Int = 10) {
    private val lock = Any()
    private val sinkMap = LinkedHashMap<Id, Attachment>()

    fun putAttachment(stagedFileId: Id, value: Attachment) {
        // require throws IllegalArgumentException; a blank but non-empty id such as " " passes
        // this check.
        require(stagedFileId.toString().isNotEmpty()) { "Attachment (StagedFileId) can not have an empty/blank value" }

        synchronized(lock) {
            // Throws IllegalStateException once maximumSize entries are held and the id is not
            // already present.
            check(sinkMap.containsKey(stagedFileId) || sinkMap.size != maximumSize) {
                "Files to be attached exceeded maximum size of $maximumSize"
            }

            // Replacing the value of an id that is already present keeps that id's original place
            // in the insertion order.
            sinkMap[stagedFileId] = value
        }
    }

    fun hasAttachmentOfType(stagedFileDataType: StagedFileDataType) =
        synchronized(lock) {
            // Only values that are StagedFile instances are checked, so other Attachment types
            // never match.
            sinkMap.values.any { it is StagedFile && it.dataType == stagedFileDataType }
        }

    fun getAttachment(stagedFileId: Id): Attachment? =
        synchronized(lock) {
            sinkMap[stagedFileId]
        }

    fun hasAttachment(stagedFileId: Id) =
        synchronized(lock) {
            sinkMap.containsKey(stagedFileId)
        }

    fun removeAttachment(stagedFileId: Id) {
        synchronized(lock) {
            sinkMap.remove(stagedFileId)
        }
    }

    fun clearAttachments() =
        synchronized(lock) {
            sinkMap.clear()
        }

    fun attachmentCount() =
        synchronized(lock) {
            sinkMap.size
        }

    fun getAttachments() =
        synchronized(lock) {
            sinkMap.values.toList()
        }

    fun getAllAttachments() =
        synchronized(lock) {
            LinkedHashMap(sinkMap)
        }

    fun hasPendingAttachments() = synchronized(lock) {
        sinkMap.isNotEmpty()
    }
}
