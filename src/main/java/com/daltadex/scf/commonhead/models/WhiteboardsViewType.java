/*
 * Lists the states a whiteboards view can be in, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardsViewType {

    Unknown,
    Loading,
    NotFound,
    Normal,
    Exception
}
