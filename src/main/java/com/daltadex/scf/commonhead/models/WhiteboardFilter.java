package com.daltadex.scf.commonhead.models;

/** 白板过滤项 */
public enum WhiteboardFilter {
    /** 白板 */
    Whiteboard,
    /** 标注 */
    Annotation,
}
