/*
 * Classifies flagged content as a message or a file, with one constant per file kind.
 */
package com.daltadex.scf.commonhead.models;

public enum FlaggedContentType {
    Message,
    TextFile,
    PptFile,
    SpreadSheetFile,
    PdfFile,
    ImageFile,
    AudioFile,
    VideoFile,
    ZipFile,
    DefaultFile,
}
