/*
 * Record folder; Unknown must stay first, since VoicemailRecord defaults to values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum VoicemailMessageFolderType {
    Unknown,
    Inbox,
    Sent,
    Deleted;
}
