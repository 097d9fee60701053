/*
 * Text color choice for a label; Normal is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum CallRecordingLabelTextColor {
    Normal,
    Warning,
}
