/*
 * Three filter choices for call history: All, Missed and Voicemail.
 */
package com.daltadex.scf.commonhead.models;

public enum CallHistoryFilterType {
    All, Missed, Voicemail
}
