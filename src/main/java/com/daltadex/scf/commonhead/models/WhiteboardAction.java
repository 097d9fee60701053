/*
 * Names four whiteboard operations: delete, get, create and open.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Enum WhiteboardAction
 */
public enum WhiteboardAction {
    DeleteWhiteboard,
    GetWhiteboards,
    CreateWhiteboard,
    OpenWhiteboard
}
