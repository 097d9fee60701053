/*
 * Names channel kinds for whiteboard content, with Unknown declared first.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Enum WhiteboardChannelType
 */
public enum WhiteboardChannelType {
    Unknown,
    Whiteboard,
    Annotation,
    File
}
