package com.daltadex.scf.commonhead.models;

/**
 * Enumerates three call-control kinds; InterstitialCallControlButton defaults to the first,
 * Unknown.
 */
public enum InterstitialCallControlOption {
    Unknown, ToggleAudio, ToggleVideo;
}
