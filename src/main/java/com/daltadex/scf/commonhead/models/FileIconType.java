/*
 * Lists the icons a file can show, from format-specific kinds to states such as Missing, Blocked,
 * Locked and Broken. Unknown comes first, so FileModel uses it as its default.
 */
package com.daltadex.scf.commonhead.models;

public enum FileIconType {
        Unknown,
        Image,
        Document,
        Text,
        Spreadsheet,
        Zip,
        Video,
        Audio,
        Music,
        Code,
        Pdf,
        Word,
        Powerpoint,
        Excel,
        OneNote,
        Doc,
        Sheets,
        Slides,
        Keynotes,
        Missing,
        Blocked,
        Locked,
        Broken
    }
