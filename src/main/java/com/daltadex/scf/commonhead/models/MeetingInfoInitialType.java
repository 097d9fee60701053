package com.daltadex.scf.commonhead.models;

/**
 * Each constant is one whole input set; combined cases like PasswordAndCaptcha are values of their
 * own, not flags added together.
 */
public enum MeetingInfoInitialType {
    // start value
    Unknown,
    // Password input
    Password,
    // Password or Hostkey
    PasswordOrHostkey,
    // Captcha input
    Captcha,
    // Captcha input (for Host PMR)
    CaptchaForHostkey,
    // Password and captcha input
    PasswordAndCaptcha,
    // Password or hostkey and captcha input
    PasswordOrHostkeyAndCaptcha,
    // Join using RegistrationID
    RegistrationId,
    // Join using RegistrationID and captcha input
    RegistrationIdAndCaptcha,
    // Only Panelist Panssword
    PanelistPassword,
    // Panelist Panssword and captcha input
    PanelistPasswordAndCaptcha,
}
