/*
 * Lists three attachment tracking cases: adding, restoring, and creating a draft attachment.
 */
package com.daltadex.teams.ui.messages.nativemessages

enum class AttachmentTracking {
    AddingAttachment, RestoringAttachment, CreatingDraftAttachment
}
