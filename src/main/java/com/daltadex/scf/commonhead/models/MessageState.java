package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinals and compareTo; Failure has ordinal 0.
 */
public enum MessageState {
    /**
     * The message failed
     */
    Failure,
    /**
     * The message is being decrypted
     */
    Decrypting,
    /**
     * Decryption of the message failed
     */
    DecryptionFailed,
    /**
     * The message is provisional
     */
    Provisional,
    /**
     * The message is in its normal state
     */
    Normal,
    /**
     * A message in an unknown format was received
     */
    UnknownMessageFormatReceived,
    /**
     * The message is not valid
     */
    Invalid
}
