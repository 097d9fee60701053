/*
 * Two recording modes, Normal and Exclusive, with no attached data.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingMode {
  Normal, Exclusive, 
}
