/*
 * Lists the two join button verbs, Join and Start.
 */
package com.daltadex.scf.commonhead.models;

public enum JoinButtonSuffix {
    /**
     *
     * Join
     */
    Join,

    /**
     *
     * Start
     */
    Start,
}
