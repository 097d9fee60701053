package com.daltadex.scf.commonhead.models;

/**
 * The type of available Audio Device Configuration
 */
public enum MobileAudioDeviceConfigType {
    /**
     * Audio configuration source type: none
     */
    None,
    /**
     * Audio configuration source type: phone
     */
    Phone,
    /**
     * Audio configuration source type: speaker
     */
    Speaker,
    /**
     * Audio configuration source type: other
     */
    Other,
}
