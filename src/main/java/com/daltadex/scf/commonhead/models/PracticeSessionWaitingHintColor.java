/*
 * Three text colors a waiting hint may use; White is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum PracticeSessionWaitingHintColor {  
  White,

  Black,

  SystemDefault
}
