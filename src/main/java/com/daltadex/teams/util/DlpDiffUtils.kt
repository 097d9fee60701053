/*
 * Decides whether two message items show the same shared-content buttons by comparing their shared
 * content lists position by position.
 */
package com.daltadex.teams.util

import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentMainButtonImageType
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem

object DlpDiffUtils {

    fun areMainButtonImageTypesEqual(oldMessageItem: MessageItem, newMessageItem: MessageItem): Boolean {
        with(oldMessageItem) {
            // Lists of different sizes are unequal; two empty lists skip the loop and count as
            // equal.
            if (sharedContentFileInfo.size != newMessageItem.sharedContentFileInfo.size)
                return false

            // Each pair must match in main button image type, download state and showAsThumbnail,
            // so reordered but otherwise equal lists compare unequal. The labeled return exits the
            // whole function from inside the inline lambda.
            sharedContentFileInfo.forEachIndexed { index, messageSharedContentInfo ->
                if (messageSharedContentInfo.mainButtonImageType != newMessageItem.sharedContentFileInfo[index].mainButtonImageType
                    || messageSharedContentInfo.sharedFileInfo.downloadState != newMessageItem.sharedContentFileInfo[index].sharedFileInfo.downloadState
                    || messageSharedContentInfo.sharedFileInfo.showAsThumbnail != newMessageItem.sharedContentFileInfo[index].sharedFileInfo.showAsThumbnail) {
                    return@areMainButtonImageTypesEqual false
                }
            }
            return@areMainButtonImageTypesEqual true
        }
    }

    private val MessageItem.sharedContentFileInfo: List<MessageSharedContentInfo>
        get() = messagesListRow.messageDetails.sharedContentInfo

    private val MessageSharedContentInfo.mainButtonImageType: MessageSharedContentMainButtonImageType
        get() = sharedFileInfo.mainButtonImageType
}
