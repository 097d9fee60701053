/*
 * Names the controls on the in-call toolbar, such as navigation, chat, participants and help.
 */
package com.daltadex.teams.ui.calls.incall

enum class InCallToolbarView {
    NavigationIcon,
    NavigationHide,
    FeccButton,
    StopShareButton,
    ChatContainer,
    UnreadChatBadge,
    ParticipantContainer,
    ParticipantBadge,
    TitleContainer,
    NoiseRemovalButton,
    HelpButton
}
