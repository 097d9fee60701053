/*
 * Failure kinds for adding, removing or renaming a group.
 */
package com.daltadex.scf.commonhead.models;

public enum GroupOperationFailureType {

  AddGroupFailed,

  RemoveGroupFailed,

  RenameGroupFailed,

  LastGroupOperationFailureType,
}
