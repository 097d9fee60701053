package com.daltadex.scf.commonhead.models;

/**
 * Actions reported from the messages list. There are thirteen constants; ClosedConversation has
 * ordinal 0 and ScrollToTop, declared last, has ordinal 12.
 */
public enum MessagesListAction {
    /**
     * User closed the conversation.
     */
    ClosedConversation,
    /**
     * User opened the conversation info.
     */
    OpenedConversationInfo,
    /**
     * User opened the space balls.
     */
    OpenedSpaceBalls,
    /**
     * User tapped someoneElse's avatar.
     */
    OpenedContactCard,
    /**
     * User marked or unmarked this as favorite.
     */
    ToggledFavorite,
    /**
     * User scrolled the list.
     */
    DidScroll,
    /**
     * User sent a message.
     */
    SentMessage,
    /**
     * User focused the input bar.
     */
    FocusedInput,
    /**
     * User opened the attachment selection.
     */
    SelectAttachment,
    ScrollToBottom,
    NewMessageButton,
    NewReplyButton,

    /**
     * Tells the client the user scrolled the view to the top.
     */
    ScrollToTop
}
