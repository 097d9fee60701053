/*
 * Five image sources; CustomerUploaded, the first, is Image's default.
 */
package com.daltadex.scf.commonhead.models;

public enum ImageSource {
    CustomerUploaded,
    AdminUploaded,
    None,
    Blur,
    Preset
}
