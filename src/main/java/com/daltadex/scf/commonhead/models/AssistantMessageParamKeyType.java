/*
 * Lists key kinds for AssistantMessageParam; None, declared first, is its default key.
 */
package com.daltadex.scf.commonhead.models;

public enum AssistantMessageParamKeyType {
    None,
    MeetingContainerId,
    MeetingSummaryId,
    MeetingSummaryUrl,
    ActionItemId,
    ActionItemUrl,
    ConversationId,
    ConversationThreadId,
    IdentifierType,
    Identifier,
    RequestResource,
}
