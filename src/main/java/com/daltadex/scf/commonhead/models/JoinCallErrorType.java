package com.daltadex.scf.commonhead.models;

/**
 * None comes first, so JoinCallInfo(true) starts with no error through values()[0].
 */
public enum JoinCallErrorType {
    /**
     * No error
     */
    None,

    /**
     * Phone service is not registered
     */
    PhoneServiceRegisteredError,

    /**
     * Paired device failed to make the call
     */
    PairedDeviceMakeCallError,

    /**
     * Offer the phone dialer option
     */
    ShowPhoneDialerOption,

    /**
     * Network is unavailable
     */
    NetworkUnavailable,

    /**
     * Invalid line id
     */
    InvalidLineId,
}
