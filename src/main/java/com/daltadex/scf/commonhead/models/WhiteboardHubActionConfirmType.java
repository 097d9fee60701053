/*
 * Lists the confirmation kinds. Unknown is declared first, so values()[0] in
 * WhiteboardHubActionConfirmInfo yields it as the default.
 */
package com.daltadex.scf.commonhead.models;

/** 白板操作确认弹窗类型 */
public enum WhiteboardHubActionConfirmType {
    Unknown,
    RenameBoard,
    DeleteBoard,
    CloseOnDevice,
    DeviceNotPaired,
    DeviceIsOpening,
    DeviceOpenSuccess,
    DeviceNotSupport,
    DeviceInUse,
    DeviceOpenFailed,
    ShareToPeople,
    AddPeopleSuccess,
    AddPeopleFailed,
    RemovePeople,
    CloseShareToPeople,
    BoardUnavailable,
    BoardNoAccess,
    BlockSavePdf,
}
