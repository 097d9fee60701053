/*
 * Two recording mode type constants, Ru1 and Rzss, with no data.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingModeType {
  Ru1, Rzss, 
}
