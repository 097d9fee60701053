/*
 * Lists call health conditions; None is first, so CallingHealthInfo's default constructor selects
 * it.
 */
package com.daltadex.scf.commonhead.models;

public enum CallingHealthInfoType {
    None,
    Bandwidth,
    TurnVideoOff,
    NetworkLost,
    HighCpu,
    AudioLossUp,
    AudioLossDown,
    AudioLossBoth,
    MercuryLost,
    PoorAudioUp,
    PoorAudioDown,
    PoorAudioBoth,
    BadAudioUp,
    BadAudioDown,
    BadAudioBoth
}
