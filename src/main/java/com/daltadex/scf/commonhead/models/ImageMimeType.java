/*
 * Four image formats, with UNKNOWN as the first, ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

public enum ImageMimeType {
    UNKNOWN,
    PNG,
    JPEG,
    GIF
}
