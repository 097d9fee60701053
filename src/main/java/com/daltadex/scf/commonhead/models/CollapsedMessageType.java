package com.daltadex.scf.commonhead.models;

/**
 * This enum defines how to format the text when rendering a collapsed message.
 */
public enum CollapsedMessageType {

    /**
     * An indication that this message indicates when someone left the space.
     */
    Leave,

    /**
     * An indication that this message indicates when someone joined the space.
     */
    Join,

    /**
     * An indication that this message indicates when someone was added to the space.
     */
    Add,

    /**
     * An indication that this message indicates when someone was removed from the space.
     */
    Remove,

    /**
     * An indication that this message indicates someone replied to another conversation.
     */
    Thread,

    /**
     * Fallback option for if any value above cannot be recognized
     */
    Unknown
}
