/*
 * Enumerates six product capabilities, from Message to CxEssential, in ordinal order.
 */
package com.daltadex.scf.commonhead.models;

public enum ProductModeCapability {
    Message,
    Meeting,
    Calling,
    LocusCalling,
    ScreenShare,
    CxEssential,
}
