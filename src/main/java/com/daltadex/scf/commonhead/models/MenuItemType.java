/*
 * MenuItem defaults menuType to values()[0], currently Normal, so order matters.
 */
package com.daltadex.scf.commonhead.models;

public enum MenuItemType {
    Normal,

    Separator,

    Header,

}
