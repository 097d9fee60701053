/*
 * Enumerates the kinds of conversation, with Unknown declared first so it holds ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum ConversationType { Unknown
,ConversationService_OneToOne
,ConversationService_Group
,ConversationService_Team
,ConversationService_WelcomeSpace
,ConversationService_ContinueConversation
,MeetingContainer_Chat
,SMS_Chat
,WebEx_Chat
}
