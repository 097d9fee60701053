/*
 * Menu option kinds; Unknow is first and serves as the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardHubExistingItemMoreOptionType {
    Unknow,
    OpenWhiteboard,
    ReloadPreview,
    RenameWhiteboard,
    DeleteWhiteboard,
    OpenOnDevice,
    CloseOnDevice,
    ShareToPeople,
    Separator
}
