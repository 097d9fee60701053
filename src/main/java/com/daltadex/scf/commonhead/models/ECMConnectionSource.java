/*
 * Six connection sources; their order fixes each constant's ordinal value.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMConnectionSource {
    Preferences,
    PaperClip,
    AddFolder,
    MeetingShareContent,
    LinkShare,
    FileViewer,
}
