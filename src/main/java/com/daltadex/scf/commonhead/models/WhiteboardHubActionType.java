/*
 * Action button kinds; Unknown comes first as the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

/** 白板操作按钮类型 */
public enum WhiteboardHubActionType {
    Unknown,
    Search,
    CancelSearch,
    CreateBoard,
    Refresh,
    ListView,
    GridView,
}
