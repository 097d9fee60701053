/*
 * Thumbnail loading states; None comes first and is WhiteboardItemThumnailUpdateResult's default.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardItemThumbnailStatus {
    None,
    Loading,
    LoadSuccess,
    FetchFailed,
    NotExist
}
