package com.daltadex.scf.commonhead.models;

/**
 * The discriminant of the file content of a query result item.
 */
public enum QueryContentType {
    /**
     * A text file.
     */
    TextFile,

    /**
     * A Powerpoint file.
     */
    PptFile,

    /**
     * A spreadsheet file.
     */
    SpreadSheetFile,

    /**
     * A PDF file.
     */
    PdfFile,

    /**
     * An image file.
     */
    ImageFile,

    /**
     * An audio file.
     */
    AudioFile,

    /**
     * A video file.
     */
    VideoFile,

    /**
     * A zip file.
     */
    ZipFile,

    /**
     * A file that doesn't correspond to any of the other file types.
     */
    DefaultFile,

    /**
     * There is no file for this query result item.
     */
    NoContent
}
