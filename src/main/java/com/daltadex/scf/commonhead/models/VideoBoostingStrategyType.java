/*
 * Three adjustable levels; Brightness is first, making it the default valueType in
 * VideoBoostingInformation.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoBoostingStrategyType {
    Brightness,
    Contrast,
    Saturation
}
