package com.daltadex.scf.commonhead.models;

/**
 * Enum TeamColorStyle.
 */
public enum TeamColorStyle {
    /**
     * Team does not have thumbnail color.
     */
    Unknown,
    /**
     * Team have custom thumbnail color.
     */
    Custom,
    /**
     * Team have default thumbnail color.
     */
    Default,
    /**
     * Team have gold thumbnail color.
     */
    Gold,
    /**
     * Team has orange thumbnail color.
     */
    Orange,
    /**
     * Team has lime thumbnail color.
     */
    Lime,
    /**
     * Team has mint thumbnail color.
     */
    Mint,
    /**
     * Team has cyan thumbnail color.
     */
    Cyan,
    /**
     * Team has cobalt thumbnail color.
     */
    Cobalt,
    /**
     * Team has slate thumbnail color.
     */
    Slate,
    /**
     * Team has violet thumbnail color.
     */
    Violet,
    /**
     * Team has purple thumbnail color.
     */
    Purple,
    /**
     * Team has pink thumbnail color.
     */
    Pink
}
