/*
 * Three whiteboard notification values, in order: Show, Hide and Update.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardNotificationType {
    Show,
    Hide,
    Update
}
