package com.daltadex.scf.commonhead.models;

/**
 * There is no Unknown constant. HelpMenu is first and has ordinal 0.
 */
public enum ServiceHealthCheckerEntranceType {
    /** Enter from help menu item in top menu*/
    HelpMenu,

    /** Enter from help menu icon in landing page*/
    HelpIcon,

    /** Enter from help menu item in system tray*/
    HelpSystemTray
}
