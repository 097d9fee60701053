/*
 * VoicemailQuery filter; UNKNOWN stays first because new queries default to values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum  VoicemailMessagesFilterType{
    UNKNOWN,
    INBOX,
    UNREAD,
    SENT,
    TRASH;
}
