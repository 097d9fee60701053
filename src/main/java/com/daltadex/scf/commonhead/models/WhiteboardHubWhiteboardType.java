/*
 * Whiteboard categories in the hub: Private, Space, Shared, Annotated or Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardHubWhiteboardType {
    Unknown,
    Private,
    Space,
    Shared,
    Annotated
}
