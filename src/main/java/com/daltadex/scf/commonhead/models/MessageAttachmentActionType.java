/*
 * Lists the kinds of action a MessageAttachmentAction can carry as its type.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageAttachmentActionType {
    OpenPreview,
    Download,
    CopyShareLink,
    Refresh,
    UpdateFileShare;
}
