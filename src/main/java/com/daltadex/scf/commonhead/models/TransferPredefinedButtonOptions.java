/*
 * Transfer button choices; Unknown is first, which TransferPredefinedControlOption takes as its
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum TransferPredefinedButtonOptions {
    Unknown,
    
    PredefinedNumber,
    
    NewNumber
}
