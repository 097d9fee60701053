package com.daltadex.scf.commonhead.models;

public enum JoinCallVideoType {
    /**
     *
     * Unknown
     */
    Unknown,

    /**
     *
     * Send receive video
     */
    SendReceive,

    /**
     *
     * Receive only video
     */
    ReceiveOnly,

    /**
     *
     * No video
     */
    NoVideo,
}
