/*
 * Names five user actions, Cancel through Navigate, as constants.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMFunnelAction {
  Cancel,
  Confirm,
  Login,
  Logout,
  Navigate,
}
