/*
 * Lists the kinds of row the messages list can show. MessagesListRow takes the first constant,
 * Message, as its default type.
 */
package com.daltadex.scf.commonhead.models;

/** messages list view row types */
public enum MessagesListRowType {
    Message,
    NewMessageBanner,
    NewReplyBanner,
    LoadingIndicator,
    RequestFailed,
    DateBanner,
    ReplyDateBanner,
    AckBanner,
    CollapsedMessage,
    CollapsedThreadInfo,
    WelcomeMessage,
    ServerFailure,
    ScheduleMessageBanner,
    ScheduledMessage,
    ThreadButtonsRow,
    ;
}
