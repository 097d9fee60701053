/*
 * Lists how audio joins a call: device audio, PSTN, none, or Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum JoinCallAudioType {
    /**
     *
     * Unknown
     */
    Unknown,

    /**
     *
     * CurrentDevice
     */
    CurrentDevice,

    /**
     *
     * Pstn
     */
    Pstn,

    /**
     *
     * NoAudio
     */
    NoAudio,
}
