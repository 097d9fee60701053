package com.daltadex.scf.commonhead.models;

/** 
 * @brief Enum for launch source 
 */
public enum LaunchSource {
    /** Webex */
    Webex,
    /** MS Teams */
    MSTeams
}
