package com.daltadex.scf.commonhead.models;

/**
 * values()[0] is None, the default displayType of MobileCallControlMenuItem.
 */
public enum MobileCallControlMoreMenuItemDisplayType {
    None,
    Button,
    Switch,
    SectionHeader
}
