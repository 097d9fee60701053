/*
 * Item kinds; Unknown comes first and is the default that constructors fill in.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardItemType {
    Unknown,
    CreateItem,
    ExistingItem
}
