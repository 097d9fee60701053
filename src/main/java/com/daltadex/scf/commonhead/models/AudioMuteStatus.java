/*
 * Three constants: Muted at ordinal 0, UnMuted at 1 and Transitioning at 2.
 */
package com.daltadex.scf.commonhead.models;

public enum AudioMuteStatus
{
    Muted,
    UnMuted,
    Transitioning,
}
