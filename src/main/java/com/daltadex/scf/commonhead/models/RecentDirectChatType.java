package com.daltadex.scf.commonhead.models;

/**
 * Types of recent direct chat
 */
public enum RecentDirectChatType {
    /**
     * Unknown is first, so it is RecentDirectChat's default chatType.
     */
    Unknown,
    OneOne,
    GroupChat;
}
