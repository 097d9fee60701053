package com.daltadex.scf.commonhead.models;

/**
 * Enumeration of CallAssociationButton Types
 */
public enum CallAssociationButtonType
{
  /**
   * Must stay first: CallAssociationButton uses values()[0] as its default.
   */
  Undefined,
  /* For transfer to another call.  */
  Transfer,
  /* For merging calls */
  Merge
}
