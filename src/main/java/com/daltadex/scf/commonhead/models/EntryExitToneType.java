/*
 * Tone choices for EntryExitTone; Unknow is its default.
 */
package com.daltadex.scf.commonhead.models;

public enum EntryExitToneType
{
    Unknow,
    Beep,
    AnnounceName,
    NoTone
}
