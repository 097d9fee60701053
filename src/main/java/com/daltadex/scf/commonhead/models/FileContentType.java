/*
 * Enumerates kinds of content: messages, documents, media, archives, meeting content and a default
 * file.
 */
package com.daltadex.scf.commonhead.models;

public enum FileContentType {
        Message,
        TextFile,
        PptFile,
        SpreadSheetFile,
        PdfFile,
        ImageFile,
        AudioFile,
        VideoFile,
        ZipFile,
        MeetingContent,
        DefaultFile
    }
