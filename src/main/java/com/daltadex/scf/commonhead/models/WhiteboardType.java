package com.daltadex.scf.commonhead.models;

/**
 * PlainWhiteboard is declared first, so values()[0] and ordinal 0 give it.
 */
public enum WhiteboardType {

    /**
     * plain whiteboard without image
     * */
    PlainWhiteboard,

    /**
     * image whiteboard with marker canvas
     */
    Annotation
}
