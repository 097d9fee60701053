/*
 * Declares five call outcomes; the first, None, is CallResult's default.
 */
package com.daltadex.scf.commonhead.models;

public enum  CallResultType {
    
    None,
    
    CrossLaunchFailed,
    
    CrossLaunchSuccess,
    
    CallSuccess,
    
    CallFailed
}
