package com.daltadex.scf.commonhead.models;

/**
 * These are the different levels a meeting classification can have.
 */
public enum MeetingClassificationLevel
{
    /**
     * A classification level 1.
     */
    Level1,
    /**
     * A classification level 2.
     */
    Level2,
    /**
     * A classification level 3.
     */
    Level3,
    /**
     * A classification level 4.
     */
    Level4,
    /**
     * A classification level 5.
     */
    Level5
}
