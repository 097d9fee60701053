/*
 * Enumerates preset status durations, from thirty minutes up, plus a custom choice.
 */
package com.daltadex.scf.commonhead.models;

public enum CustomStatusDurationPreset {
    Minutes30,
    Hours1,
    Hours2,
    Hours12,
    Days1,
    Days7,
    Days14,
    Custom
}
