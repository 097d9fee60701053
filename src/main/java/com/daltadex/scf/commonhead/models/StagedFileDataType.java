/*
 * Kinds of staged content; File, declared first, is the default StagedFile picks.
 */
package com.daltadex.scf.commonhead.models;

public enum StagedFileDataType {
  File,
  Buffer,
  GiphyUrl,
  ScreenCapture_Buffer,
  ECM_OneDriveForBusiness,
  ECM_OneDrivePersonal,
  ECM_SharePoint,
  ECM_GoogleDrive,
  ECM_Box,
  VoiceClip,
  BitmojiUrl,
  None,
}
