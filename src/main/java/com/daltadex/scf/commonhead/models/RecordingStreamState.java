/*
 * Three recording stream states; declaration order fixes each ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingStreamState {
    Started, Paused, Stopped,
}
