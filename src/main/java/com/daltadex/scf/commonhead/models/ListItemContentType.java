package com.daltadex.scf.commonhead.models;

/**
 * Message covers text messages. DefaultFile is the file kind for any type not listed.
 */
public enum ListItemContentType {

    /** Text messages */
    Message,
    /** Text file */
    TextFile,
    /** PowerPoint file */
    PptFile,
    /** SpreadSheet file */
    SpreadSheetFile,
    /** PDF file */
    PdfFile,
    /** Image file */
    ImageFile,
    /** Audio file */
    AudioFile,
    /** Video file */
    VideoFile,
    /** Zip file */
    ZipFile,
    /** Other file type */
    DefaultFile

}
