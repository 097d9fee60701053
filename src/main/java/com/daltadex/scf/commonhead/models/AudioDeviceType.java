/*
 * Three constants in the order None, Microphone, Speaker, with None at ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

public enum AudioDeviceType
{
    None,
    Microphone,
    Speaker,
}
