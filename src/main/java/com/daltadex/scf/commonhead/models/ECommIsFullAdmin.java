/*
 * Tri-state value: Unknown when not determined, otherwise True or False.
 */
package com.daltadex.scf.commonhead.models;

public enum ECommIsFullAdmin {
  Unknown,
  True,
  False,
}
