/*
 * Actions that can be requested on the call block list.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Call block actions
 */
public enum CallBlockAction
{
  None,
  Refresh,
  Block,
  Delete,
  DeleteMultiple,
  DeleteAll
}
