package com.daltadex.scf.commonhead.models;

/**
 * Media content types
 */
public enum MediaType {

  /**
   * Other is last; constants inserted before it change its ordinal.
   */
  Image,
  Video,
  Audio,
  Application,
  Text,
  Other

}
