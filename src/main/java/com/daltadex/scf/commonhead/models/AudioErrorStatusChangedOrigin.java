/*
 * Three constants: None comes first at ordinal 0, then NoDevice and MediaError.
 */
package com.daltadex.scf.commonhead.models;

public enum AudioErrorStatusChangedOrigin
{
    None,
    NoDevice,
    MediaError,
}
