/*
 * Enumerates browser launch entry points, starting with Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum BrowserLaunchEntry {
    Unknown,
    PMR,
    AdvancedSettings,
    CustomizedLobby,
    Shortcuts,
    Audio,
    Scheduler
}
