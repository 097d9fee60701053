/*
 * Two-way choice of session container: Meeting or Calling.
 */
package com.daltadex.scf.commonhead.models;

public enum SessionContainerType {

  /** Meeting */
  Meeting,

  /** Calling */
  Calling;

  private SessionContainerType() {}
}
