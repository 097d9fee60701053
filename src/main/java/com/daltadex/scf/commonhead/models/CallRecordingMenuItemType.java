/*
 * Declares three menu item kinds; the first, Unknown, is the default for menu items.
 */
package com.daltadex.scf.commonhead.models;

public enum  CallRecordingMenuItemType {
    
    Unknown,
    
    ActionItem,
    
    Separator
}
