package com.daltadex.scf.commonhead.models;

/**
 * Each constant names which duration is measured. The enum itself holds no time value.
 */
public enum ECMFunnelTimeElapsed {
  //for time elapsed to get to the file picker
  TimeElapsedFilePicker,
  //for time elapsed for file selection
  TimeElapsedFileSelection,
  //for time elapsed to share file
  TimeElapsedFileShare,
  //for time elapsed to open file in preview
  TimeElapsedFileView,
  //for time elapsed to link folder
  TimeElapsedLinkFolder,
  //for time elapsed in the folder picker
  TimeElapsedFolderPicker,
  //for time elapsed to link embed folder view
  TimeElapsedEmbeddedLinkFolder,
}
