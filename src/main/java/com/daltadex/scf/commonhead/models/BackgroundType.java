/*
 * Four background kinds; None is first, so values()[0] yields None.
 */
package com.daltadex.scf.commonhead.models;

public enum BackgroundType {
        None, PairedDevice, SelfAvatar, SelfVideo

}
