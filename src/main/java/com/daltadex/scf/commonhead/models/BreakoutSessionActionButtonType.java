package com.daltadex.scf.commonhead.models;

/**
 * \~english 
 * Enum Type for Breakout Session Action button
 */
public enum BreakoutSessionActionButtonType {

    /**
     * Unknown.
     */
    Unknown,

    /**
     * Delete action button.
     */
    Delete,

    /**
     * Rename action button.
     */
    Rename,

    /**
     * Join action button.
     */
    Join,

    /**
     * Leave action button.
     */
    Leave,

    /**
     * More action button.
     */
    More

}
