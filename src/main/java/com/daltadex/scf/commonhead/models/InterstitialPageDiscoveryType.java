package com.daltadex.scf.commonhead.models;

/**
 * Enum with one constant, VideoMenuButton, so values()[0] always yields it.
 */
public enum InterstitialPageDiscoveryType {
    VideoMenuButton;
}
