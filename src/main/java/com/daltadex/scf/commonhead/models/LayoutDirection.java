package com.daltadex.scf.commonhead.models;

/*
 * The enum for layout direction type.
 *
 */
public enum LayoutDirection {

  /*
   * Indicate the layout would grow from left to right.
   */
  LeftToRight,

  /*
   * Indicate the layout would grow from right to left.
   */
  RightToLeft,
}
