/*
 * Kinds of group context menu item; GroupContextMenuItem defaults to RemoveGroup.
 */
package com.daltadex.scf.commonhead.models;

public enum GroupContextMenuItemType {

  RemoveGroup,

  RenameGroup,

  LastGroupContextMenuItemType,
}
