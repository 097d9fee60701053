/*
 * Names five hub action kinds; declaration order fixes each ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum CallingHubActionType {
    CallRetrieve,
    FilterByLine,
    CallVoicemail,
    CallPull,
    LearnMore
}
