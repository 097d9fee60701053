/*
 * VoicemailQuery source kind; FolderOnly stays first as the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

public enum VoicemailSourceKind {
    FolderOnly,
    GroupVoicemail,
    Line;
}
