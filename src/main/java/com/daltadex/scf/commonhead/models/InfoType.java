/*
 * Three constants, None, Invite and Remind, in declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum InfoType {
  None,

  Invite,

  Remind
}
