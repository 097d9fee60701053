/*
 * Names the two kinds of recording layout button: content sharing and video only.
 */
package com.daltadex.scf.commonhead.models;

/**
 * RecordingLayoutButtonType enum
 */
public enum RecordingLayoutButtonType {
        ContentSharing,
        VideoOnly;

}
