/*
 * Effect formats: RGB, animated, fun video, or other.
 */
package com.daltadex.scf.commonhead.models;

public enum EffectFormatType {
    RGB,
    Animated,
    FunVideo,
    Other;
}
