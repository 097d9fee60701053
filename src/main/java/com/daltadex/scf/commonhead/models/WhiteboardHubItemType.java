/*
 * Lists the kinds a whiteboard hub item can be, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardHubItemType {

    Unknown,
    ExistingItem,
    NewItem
}
