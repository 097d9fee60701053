package com.cisco.newb;

/** The Board mode tells the board which mode it is in; whiteboarding (normal),
 * or annotation mode (where the user is annotating)
 */
public enum BoardMode {
    /**
     * These constants have no explicit values; only name and ordinal identify them.
     */
    WHITEBOARDING,
    LIVE_ANNOTATION
}
