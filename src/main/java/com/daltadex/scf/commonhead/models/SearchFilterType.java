/*
 * Declares seven fixed choices, All first, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

public enum SearchFilterType {
    All,
    People,
    Spaces,
    Messages,
    Files,
    Contacts,
    Devices,
}
