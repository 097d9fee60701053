/*
 * Keeps a separate MessageReferenceInfo for reply mode and root mode. The mode is read from
 * modeProvider on each call, so init, get and reset act on whichever mode is current at that
 * moment. If the mode changes between init and get, get reads the other slot.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.messages.nativemessages.ScrollingActionTelemetry

import java.util.UUID

class MessageReferenceManager (
    private val modeProvider: IMessageMode
){
    private enum class MessageMode {Reply, Root}

    private val messageReferenceHolder = mutableMapOf<MessageMode, MessageReferenceInfo>()

    interface IMessageMode{
        fun getIsInReplyMode() :Boolean
    }

    fun init(
        spaceId: UUID,
        newReferenceId: UUID = NULL_UUID,
        scrollOffset: Int = 0,
        scrollingActionTelemetry: ScrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE
    ){
        // Replaces the current mode's entry with a new instance and does not change the existing
        // one.
        messageReferenceHolder[getCurrentMode()] = MessageReferenceInfo().apply {
            this.spaceId = spaceId
            this.newReferenceId = newReferenceId
            this.scrollingActionTelemetry = scrollingActionTelemetry
            this.scrollOffset = scrollOffset
        }
    }

    private fun getCurrentMode(): MessageMode =
        if(modeProvider.getIsInReplyMode()) {
            MessageMode.Reply
        }else{
            MessageMode.Root
        }

    internal fun get(): MessageReferenceInfo{
        print(messageReferenceHolder.size)
        // Returns EMPTY when init has not been called for the current mode.
        return messageReferenceHolder[getCurrentMode()] ?: MessageReferenceInfo.EMPTY
    }

    fun reset(){
        // Stores the shared EMPTY instance instead of removing the entry.
        messageReferenceHolder[getCurrentMode()] =  MessageReferenceInfo.EMPTY
    }
}
