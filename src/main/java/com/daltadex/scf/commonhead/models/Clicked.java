/*
 * Lists eight constants, from OpenInBrowser to OpenTab, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Clicked Model
 */
public enum Clicked{
    OpenInBrowser,
    Expand,
    CopyLink,
    ViewInformation,
    Refresh,
    ExceptionOpenInBrowser,
    ExceptionTryAgain,
    OpenTab,
}
