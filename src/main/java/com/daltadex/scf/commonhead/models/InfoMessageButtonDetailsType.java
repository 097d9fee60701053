package com.daltadex.scf.commonhead.models;

/**
 * ContactList is declared first and is the default for InfoMessageButton.detailsType.
 */
public enum InfoMessageButtonDetailsType {

  /**
   * Contact list details
   */
  ContactList,

  /**
   * Name Change details
   */
  NameChange
}
