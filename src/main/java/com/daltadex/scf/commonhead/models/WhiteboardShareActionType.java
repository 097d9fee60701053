/*
 * Seven constants for whiteboard share actions, starting with Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardShareActionType {
    Unknown,
    CopyLink,
    Done,
    BackNavigation,
    SwitchAccess,
    Share,
    Cancel,
}
