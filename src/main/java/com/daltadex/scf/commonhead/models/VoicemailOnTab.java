/*
 * Tab values: Call and Voicemail, plus Unknown and None.
 */
package com.daltadex.scf.commonhead.models;

public enum  VoicemailOnTab {
    Unknown,
    None,
    Call,
    Voicemail;
}
