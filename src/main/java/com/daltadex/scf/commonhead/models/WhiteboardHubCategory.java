/*
 * Category tab kinds; Unknown comes first as the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

/** 白板列表分类标签 */
public enum WhiteboardHubCategory {
    Unknown,
    AllBoards,
    MyBoards,
    SharedBoards,
    SpaceBoards,
    AnnotatedBoards,
    MeetingSummaryBoards,
}
