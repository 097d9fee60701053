/*
 * Names whiteboard action kinds, with None as the first constant.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Enum WhiteboardActionType
 */
public enum WhiteboardActionType {
    None,
    StartNewWhiteboard,
    StopShare,
    Anotate
}
