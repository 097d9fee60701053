/*
 * Two constants for a whiteboard picker's content view: list or preview.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardPickerContentViewType {
    WhiteboardList,
    WhiteboardPreview,
}
