/*
 * Hardware acceleration settings: off, video, share or both.
 */
package com.daltadex.scf.commonhead.models;

public enum HWAccelerationType {

  Disable,

  EnableVideo,

  EnableShare,

  EnableBoth,
}
