package com.daltadex.teams.ui.messages.nativemessages.directchat

//Data class holding the sections of a multi section menu
data class MeetingChatMenuSections<T>(
    val conversations: List<MeetingChatMenuSection<T>>,
    val options: MeetingChatMenuSection<T>
)
