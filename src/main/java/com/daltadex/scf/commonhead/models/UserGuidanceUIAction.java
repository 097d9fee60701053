/*
 * Five UI actions; None, declared first, is UserGuidanceTelemetryArgs' default actionInvoked.
 */
package com.daltadex.scf.commonhead.models;

public enum UserGuidanceUIAction {
  None,
  Dismiss,
  Skip,
  Continue,
  Complete,
}
