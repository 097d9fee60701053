/*
 * Two placements for a waiting hint; Top, declared first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum PracticeSessionWaitingHintLocation {  
  Top,

  Center
}
