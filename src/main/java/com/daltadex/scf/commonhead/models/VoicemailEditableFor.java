/*
 * Purpose of a voicemail edit, or None.
 */
package com.daltadex.scf.commonhead.models;

public enum VoicemailEditableFor {
    None,
    Creation,
    Forward,
    Reply,
    ReplyAll;
}
