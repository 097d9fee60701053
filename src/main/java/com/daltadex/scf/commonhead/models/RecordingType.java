/*
 * Two recording types, Cloud and Local; declaration order fixes ordinals.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingType {
    Cloud, Local,
}
