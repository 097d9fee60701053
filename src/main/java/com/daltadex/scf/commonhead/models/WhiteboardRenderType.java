package com.daltadex.scf.commonhead.models;

/**
 * Types of whiteboard render engine
 */
public enum WhiteboardRenderType {
    /**
     * Unknown render engine
     */
    Unknown,
    /**
     * Declaration order fixes ordinal(): Unknown is 0, Native is 1 and WebRender is 2.
     */
    Native,
    WebRender,
}
