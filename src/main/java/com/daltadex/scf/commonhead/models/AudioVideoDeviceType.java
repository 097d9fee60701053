package com.daltadex.scf.commonhead.models;

/**
 * AudioVideoDeviceType.
 */
public enum AudioVideoDeviceType {
    /**
     * Invalid state.
     */
    Invalid,
    /**
     * Speaker
     */
    Speaker,
    /**
     * Microphone
     */
    Microphone,
    /**
     * Camera
     */
    Camera,
    /**
     * Ringer
     */
    Ringer,

    /**
     * To get all the ringer devices
     */
    RingerAllDevices,

    /**
     * To get and use speaker in the same device as the system configuration
     */
    SpeakerSameAsSystem,

    /**
     * To get and use microphone in the same device as the system configuration
     */
    MicrophoneSameAsSystem,

    /**
     * To get and play ring sound in the same device as the system configuration
     */
    RingerSameAsSystem,

    /**
     * To get the latest connected camera and enable it including the default one.
     */
    AutoSelectLatestCamera
}
