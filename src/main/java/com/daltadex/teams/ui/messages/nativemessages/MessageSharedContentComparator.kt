/*
 * Orders shared content so audio items come first: the compared key is "not audio", and false
 * sorts before true, so audio (false) precedes everything else (true), and two items of the same
 * kind compare equal.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo

class MessageSharedContentComparator : Comparator<MessageSharedContentInfo> {

    override fun compare(o1: MessageSharedContentInfo, o2: MessageSharedContentInfo): Int {
        return compareValues(
            o1.sharedFileInfo.iconType != MessageSharedContentIconType.Audio,
            o2.sharedFileInfo.iconType != MessageSharedContentIconType.Audio
        )
    }
}
