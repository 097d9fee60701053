/*
 * Declares seven health states; the first, Unknown, is CallSettingsHealthInfo's default.
 */
package com.daltadex.scf.commonhead.models;

public enum  CallSettingsHealthState {
    
    Unknown,
    
    Disconnected,
    
    Connecting,
    
    Connected,
    
    ConnectedInSRSTMode,
    
    AccountNotConfigured,
    
    NoDeviceConfigured
}
