/*
 * Callbacks through which the message list reports item additions, removals, updates and reference
 * changes, and through which it asks for scroll actions.
 */
package com.daltadex.teams.ui.messages.nativemessages

import java.util.UUID

interface IMessageScrollMediator {
    fun onNotifyAddition(index: Int)
    fun onNotifyRemove(index: Int)
    fun onNotifyUpdate(index: Int)
    fun onNotifyReferenceUpdate(messageId: UUID)
    fun takeScrollAction(scrollingAction: ScrollingAction)
    fun getScrollableSize(): Int
    fun onNotifyOverseasMessageRequest(messageId: UUID)
}
