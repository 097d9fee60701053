/*
 * Click handler for a single entry of a message popup menu: on click it hands the entry's action,
 * the message item and its view holder to the fragment's handleMessageAction, then closes the
 * menu.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

class PopUpMenuActionClick(
    private val messageAction : MessageAction,
    private val fragment : MessageFragment,
    private val messagePopupMenuOptions: ArrayList<MessageAction>,
    private val messageItem: MessageItem,
    private val baseViewHolder: MessageAdapter.BaseViewHolder,
    private val menu: WebexPopupMenu
) : (View) -> Unit {
    override fun invoke(it: View) {
          fragment.handleMessageAction(messageAction, messageItem, baseViewHolder)
          menu.close()
    }

}
