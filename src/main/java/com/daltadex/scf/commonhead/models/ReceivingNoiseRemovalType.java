package com.daltadex.scf.commonhead.models;

/**
 * Noise Removal type
 */
public enum ReceivingNoiseRemovalType {
    /**
     * Optimize is first, so it is the default option type.
     */
    Optimize,
    Original;
}
