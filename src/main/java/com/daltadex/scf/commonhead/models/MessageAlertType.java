package com.daltadex.scf.commonhead.models;

/** Alert type. */
public enum MessageAlertType {
  /** None message action type. */
  None,
  /** Only OK button message action type. */
  Ok,
  /** Only cancel button message action type. */
  Cancel,
  /** Combination of {@code "Ok"} and {@code "Cancel"} types. */
  OkCancel,
  /** Text box and allow input or a single second choice button. */
  TwoActions
}
