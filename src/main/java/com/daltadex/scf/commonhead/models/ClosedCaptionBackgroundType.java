/*
 * Offers three constants; None comes first, so ClosedCaptionWindowDisplayInfo defaults to it.
 */
package com.daltadex.scf.commonhead.models;

/**
 * ClosedCaptionBackgroundType Model
 */
public enum ClosedCaptionBackgroundType{
    None,
    Light,
    Dark,
}
