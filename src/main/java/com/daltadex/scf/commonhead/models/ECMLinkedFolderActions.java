package com.daltadex.scf.commonhead.models;

/**
 * Each constant names one linked-folder control. Reordering them changes the ordinal() of every
 * constant after the moved one.
 */
public enum ECMLinkedFolderActions {
  //for switching to embedded view
  EmbeddedView,
  //for switching to basic view
  BasicView,
  //for resetting the folder view to root
  FolderViewReset,
  //for opening the current linked folder in default browser
  OpenInBrowser,
  //for viewing linked folder information
  ViewFolderInformation,
  //for expanding the folder view
  ExpandView,
  //for adding microsoft folder the filebrowser view of the embedded folder
  AddMicrosoftFolder,
  // for unlinking microsoft folder from embeded folder or regular folder view
  UnlinkMicrosoftFolder,
  //for opening Microsoft folder in files shared in space
  FilesSharedInSpace
}
