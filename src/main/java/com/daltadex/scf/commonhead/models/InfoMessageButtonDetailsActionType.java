package com.daltadex.scf.commonhead.models;

/**
 * None is declared first and is the default for InfoMessageButton.actionType.
 */
public enum InfoMessageButtonDetailsActionType {

  /**
   * no action
   */
  None,

  /**
   * Open space
   */
  OpenSpace,

  /**
   * Open meeting
   */
  OpenMeeting
}
