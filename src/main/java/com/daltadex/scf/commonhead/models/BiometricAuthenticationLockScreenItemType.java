/*
 * Four lock screen item choices; WhenClosed is first, with ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum BiometricAuthenticationLockScreenItemType {
    
        WhenClosed, OneMinute, FiveMinutes, TenMinutes

}
