/*
 * Voicemail layout choice: Visual, NonVisual or None.
 */
package com.daltadex.scf.commonhead.models;

public enum VoicemailLayout {
    None,
    Visual,
    NonVisual;
}
