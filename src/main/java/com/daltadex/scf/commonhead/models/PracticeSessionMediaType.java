/*
 * Two media kinds; MP3, declared first, is the default type.
 */
package com.daltadex.scf.commonhead.models;

public enum PracticeSessionMediaType {  
  MP3, 
  MP4
}
