package com.daltadex.scf.commonhead.models;

/**
 * NewMessages is first, so it is the default preset of an empty
 * CatchMeUpDurationPresetDisplayItem.
 */
public enum CatchMeUpDurationPreset {
    /**
     * Menu item allows for loading new, unread messages
     */
    NewMessages,
    /**
     * Menu item allows for loading from the last 30 minutes
     */
    Minutes30,
    /**
     * Menu item allows for loading from the last 1 hour
     */
    Hours1,
    /**
     * Menu item allows for loading from the last 2 hours
     */
    Hours2,
    /**
     * Menu item allows for loading from the last 12 hours
     */
    Hours12,
    /**
     * Menu item allows for loading from the last 1 day
     */
    Days1,
    /**
     * Menu item allows for loading from the last 7 days
     */
    Days7
}
