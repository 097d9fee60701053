package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.scf.commonhead.models.ChatSelectionMenuAction
import com.daltadex.scf.commonhead.models.ChatSelectionMenuGroup

/*
    Entry of the meeting chat selection menu
*/
data class MeetingChatMenuEntry(
    val label:String,
    val subText:String,
    val rawItem:Any,
    val groupTypeName: ChatSelectionMenuGroup,
    val action: ChatSelectionMenuAction
)
