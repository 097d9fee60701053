package com.daltadex.scf.commonhead.models;

/**
 * Each constant names a funnel. Finer detail, such as the control or error, goes in the event
 * rather than in new constants.
 */
public enum ECMFunnel {
  //for all first time login
  AccountLogin,
  //for general cancel or confirm of file share/folder linking
  FileShare,
  //for confirming a folder link
  LinkFolder,
  //for closing the file preview window
  FilePreview,
  //for telemetry from linked folder controls in file browser view. The "what" in the event would describe the used control
  LinkFolderAction,
  //for telemetry from linked folder errors. The "what" in the event would describe the error
  LinkFolderError,
}
