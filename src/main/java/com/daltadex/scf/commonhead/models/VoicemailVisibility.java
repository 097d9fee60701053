/*
 * Three-state visibility: Unknown, Show or Hide.
 */
package com.daltadex.scf.commonhead.models;

public enum  VoicemailVisibility {
    Unknown,
    Show,
    Hide;
}
