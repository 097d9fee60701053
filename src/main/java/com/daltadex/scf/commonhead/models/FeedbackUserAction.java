/*
 * Nine feedback user actions, from NA to FailureDismissButton, in declared order.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackUserAction {
  NA,
  CloseIcon,
  Cancel,
  Done,
  WindowClose,
  KeepWriting,
  Discard,
  BackButton,
  FailureDismissButton;
}
