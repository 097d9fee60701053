/*
 * Lists the eleven steps a login flow can be in; the first, AttemptLogin, is what LoginModel uses
 * as its default.
 */
package com.daltadex.scf.commonhead.models;

public enum LoginState {
    AttemptLogin,
    EnterEmail,
    EnterPin,
    CreatePassword,
    EnterName,
    SSOPage,
    AccessDenied,
    WelcomeScreen,
    Continue,
    RestAPI,
    EnterGuestInfo
}
