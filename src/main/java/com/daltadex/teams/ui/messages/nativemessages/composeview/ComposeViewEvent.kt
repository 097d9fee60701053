package com.daltadex.teams.ui.messages.nativemessages.composeview

/**
 * Each compose view action reaches the handler as one of these; objects carry no data, data
 * classes carry their payload.
 */
sealed interface ComposeViewEvent {
    // quote
    object RemoveQuote : ComposeViewEvent

    // voice clip
    object RemoveVoiceClip : ComposeViewEvent

    /**
     * One event type covers both press states, told apart by isActionDown.
     */
    data class VoiceClipViewPressed(
        val isActionDown: Boolean,
    ) : ComposeViewEvent

    // schedule send
    object RemoveScheduleSend : ComposeViewEvent

    // dismiss writing tools tooltip
    object DismissWritingToolsTooltip : ComposeViewEvent

    // space indicator
    data class SpaceIndicatorEvent(
        val type: SpaceIndicatorType,
    ) : ComposeViewEvent

    // option
    data class OptionEvent(
        val type: ComposeViewOption,
    ) : ComposeViewEvent

    // remove attachment
    data class RemoveAttachment(
        val fileId: String,
    ) : ComposeViewEvent

    // message input change
    data class MessageChangedByUser(
        val updatedMessage: MessageUpdatedByUser,
    ) : ComposeViewEvent

    // message input focused
    object MessageInputFocused : ComposeViewEvent

    // toggle option panel
    object ToggleOptionPanel : ComposeViewEvent

    // send message
    object SendMessage : ComposeViewEvent
}
