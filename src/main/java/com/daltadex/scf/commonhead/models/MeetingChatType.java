package com.daltadex.scf.commonhead.models;

/**
 * Defines different chat tab types.
 */
public enum MeetingChatType
{
    /**
     * A tab for the private chats with specific recipients.
     */
    Direct,
    /**
     * A tab for the chat to everyone that is displayed to all users.
     */
    Everyone
}
