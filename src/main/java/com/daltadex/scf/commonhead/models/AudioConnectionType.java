package com.daltadex.scf.commonhead.models;

/**
 * Represents the types of audio connection.
 */
public enum AudioConnectionType {
    /**
     * Connect audio from your computer.
     */
    UseComputerForAudio,
    /**
     * Call me.
     */
    CallMe,
    /**
     * Call in.
     */
    CallIn,
    /**
     * Don't connect audio.
     */
    DontConnectAudio,
}
