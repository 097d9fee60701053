package com.daltadex.teams.ui.messages.nativemessages.directchat

//A section contains Items
data class MeetingChatMenuSection<T>(val items: List<T>)
