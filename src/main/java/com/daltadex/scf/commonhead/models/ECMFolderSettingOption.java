package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first, so it has ordinal 0.
 */
public enum ECMFolderSettingOption {
  Unknown,
  //signals to open the linked folder in file picker
  OpenLinkedFolder,
  //signals to unlink this folder
  UnlinkFolder,
}
