package com.daltadex.scf.commonhead.models;

/**
 * AudioVideoJoinOptionType.
 */
public enum AudioVideoJoinOptionType {
    /**
     * Unknown audio video join option state.
     */
    Unknown,
    /**
     * Connect to audio with last audio setting.
     */
    UseLastOption,
    /**
     * Connect to audio with default audio setting.
     */
    UseDefaultOption
}
