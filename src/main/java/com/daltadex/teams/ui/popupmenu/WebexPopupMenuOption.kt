/*
 * Describes one popup menu entry as data, with its text, icon, enabled and status state, an
 * optional message it refers to, and the callback run with the tapped view.
 */
package com.daltadex.teams.ui.popupmenu

import android.view.View
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem

data class WebexPopupMenuOption(
    var title: String,
    val icon: Int = 0,
    val iconImage: Image? = null,
    var isEnabled: Boolean = true,
    val contentDescription: String? = null,
    var menuStatus: Int? = null,
    var messageItem: MessageItem? = null,
    val itemType: WebexPopupMenuItemType =
        WebexPopupMenuItemType.MENU_ENTRY,
    val clickAction: (View) -> Unit
)
