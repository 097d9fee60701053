/*
 * Names the reasons a scroll of the messages list can have, from setup and size changes to button
 * presses and sent messages.
 */
package com.daltadex.scf.commonhead.models;

/** messages list current scroll reason */
public enum MessagesListScrollReason {
    Initialized,
    KeyboardChanged,
    SizeChanged,
    RowsChanged,
    NewMessageButtonPressed,
    NewReplyButtonPressed,
    ScrollToBottomButtonPressed,
    ViewPopped,
    EditMessage,
    MessageSent,
    PinnedBannerPressed,
    HighlightedMessageChanged,
    GoToQuoteMessagePressed,
    ;
}
