/*
 * Progress states of a call block operation, from none to done.
 */
package com.daltadex.scf.commonhead.models;

public enum CallBlockStatus
{
  None,
  InProgress,
  Complete,
  Failed
}
