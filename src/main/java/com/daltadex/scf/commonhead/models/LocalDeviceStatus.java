package com.daltadex.scf.commonhead.models;

/**
 * IDLE is the only state with no call and no share started, stopping or running.
 */
public enum LocalDeviceStatus {

    /** Device is sharing to other people */
    LOCAL_SHARING,
    /** Device is in a call with other people */
    LOCAL_CALL,
    /** Device is starting share */
    STARTING_SHARE,
    /** Device is stopping share */
    STOPPING_SHARE,
    /** Device is idle (not doing anything) */
    IDLE

}
