/*
 * Two resolution limits; ordinals follow declaration order, UltraHD4K first.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareMaxResolution {
    UltraHD4K,
    UltraHD5K,
    ;

}
