/*
 * Distinguishes a dialog for renaming a group from one for adding one.
 */
package com.daltadex.scf.commonhead.models;

public enum GroupDialogType {

  RenameGroup,

  AddGroup,
}
