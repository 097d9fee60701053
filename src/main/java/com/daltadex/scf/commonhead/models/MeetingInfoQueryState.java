package com.daltadex.scf.commonhead.models;

/**
 * Idle, kept first, is the start value; every other constant reports how a query ended.
 */
public enum MeetingInfoQueryState {
    // start value
    Idle,
    // Password or hostkey is wrong
    PasswordWrong,
    // Captcha input is wrong
    CaptchaWrong,
    // Password & Captcha check passed
    Success,
    // Query Meeting Time out
    Timeout,
    // Server Busy
    Busy,
    // Meeting not found
    MeetingNotFound,
    // Network unavailable
    NetworkUnavailable,
    // Webinar join before host
    WebinarJoinBeforeHost,
    // Unknow error
    UnkownError,
}
