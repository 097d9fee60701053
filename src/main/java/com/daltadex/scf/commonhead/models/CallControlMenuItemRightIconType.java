/*
 * Icon kinds for a menu item's right side; None, listed first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum CallControlMenuItemRightIconType {
    None,
    UnreadLabel,
    ArrowLabel,
    RightArrowLabel,
    CheckedLabel,
    WarningLabel,
    WarningAfterText,
    SuccessCheckedLabel,
}
