/*
 * Kinds of call history menu entry; Unknown first, used as default.
 */
package com.daltadex.scf.commonhead.models;

public enum  CallHistoryMenuItemType {
    Unknown,
    ActionItem,
    Separator,
}
