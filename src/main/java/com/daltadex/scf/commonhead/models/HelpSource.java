/*
 * Enumerates three help sources: the help menu, a tab list and a shortcut.
 */
package com.daltadex.scf.commonhead.models;

public enum HelpSource {
    HelpMenu,
    TabList,
    Shortcut
}
