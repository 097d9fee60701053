/*
 * Lists eight duration choices; Hours1 comes first and is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum AwayDurationOption {

    Hours1,
    Hours2,
    Hours4,
    Hours12,
    Days1,
    Days7,
    UntilTurnedOff,
    Custom
}
