/*
 * Unknown comes first, so AudioPreferenceSection's values()[0] default picks it.
 */
package com.daltadex.scf.commonhead.models;

public enum AudioPreferenceItemType
{
    Unknown,
    Audio,
    SmartAudio,
}
