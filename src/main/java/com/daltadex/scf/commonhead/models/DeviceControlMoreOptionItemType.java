/*
 * Kinds of entries in a device-control option list; None comes first.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceControlMoreOptionItemType {
    None,
    Separator,
    HeaderText,
    MoveMedia,
    PullCall,
    ShowVideoLocally
}
