/*
 * Kinds of share action, with Unknown as the first declared constant.
 */
package com.daltadex.scf.commonhead.models;

public enum MobileShareOption {
  Unknown,
  ShareCamera,
  ShareScreen,
  SharePdf,
  ShareImage,
  ShareFromOneDrive,
  ConnectToOneDrive,
  ConnectToBox,
  ShareFromBox,
  ShareFromGoogle,
  ConnectToGoogle,
  Share3DObj
}
