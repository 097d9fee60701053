package com.daltadex.scf.commonhead.models;

/**
 * Encapsulates call association state
 */
public enum CallAssociationState
{
  /* call association between the current call and another call is not in progress */
  NoAssociation,
  /* User has selected a call for association and is ready to commit the operation */
  CanCompleteAssociation,
  /* The association operation has been performed but has not yet completed. */
  HasPendingAssociation
}
