/*
 * Display styles for more-menu items; LocalShareControlBarMoreItem defaults to the first constant,
 * None.
 */
package com.daltadex.scf.commonhead.models;

public enum LocalControlBarMenuItemDisplayType {
    None,
    Separator,
    PushButton,
    SwitchButton,
    DropdownButton,
    MenusButton,
    PillButton,
}
