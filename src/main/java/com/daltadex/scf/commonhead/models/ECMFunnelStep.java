package com.daltadex.scf.commonhead.models;

/**
 * Declaration order sets ordinal() and compareTo(). It need not follow the order of the steps in a
 * flow.
 */
public enum ECMFunnelStep {
  //for tab title events
  AccountPage,
  //for open the new added Account window
  AddAccountPage,
  //for browser authentication experience
  AuthenticationWindow,
  //for file sharing/navigation workflow
  FilePicker,
  //for folder picker when linking folder flow is called
  FolderPicker,
  //for the permission window
  PermissionWindow,
  //for file sharing/navigation workflow
  StagingArea,
  //for file preview on a full page
  PreviewWindow,
}
