/*
 * Four image content kinds; declaration order fixes each constant's ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum ImageContentType {
    Unknown,
    Logo,
    Banner,
    MediaImage
}
