/*
 * Enumerates three categories: Other, EmbeddedApp and Shortcut.
 */
package com.daltadex.scf.commonhead.models;

public enum NavigationTabCategory
{
    Other,
    EmbeddedApp,
    Shortcut;
}
