/*
 * Blank-area menu item kinds; AddContact, listed first, is BlankAreaContextMenuItem's default
 * type.
 */
package com.daltadex.scf.commonhead.models;

public enum BlankAreaContextMenuItemType
{
    AddContact,
    CreateGroup
}
