/*
 * Display kinds for a menu item; the first, None, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum CallControlMenuItemDisplayType {
    None,
    Separator,
    SectionTitle,
    Label,
    Button,
    ToggleButton,
    DropdownButton,
    Device,
}
