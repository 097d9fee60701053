/*
 * Eight button kinds; Unknown comes first and serves as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum BreakoutBroadcastActionButtonType {
    Unknown,

    Viewhistory,

    Send,

    Back,

    Retry,

    Ok,

    Cancel,

    PolicyDoNotShowAgain
}
