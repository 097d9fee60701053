/*
 * Two constants: UnknownSubContentType at ordinal 0, Video at ordinal 1.
 */
package com.daltadex.scf.commonhead.models;

public enum SubContentType {
    UnknownSubContentType,

    Video,
}
