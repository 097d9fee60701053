/*
 * Lists the indicator kinds used by the indicator config and icon item models.
 */
package com.daltadex.scf.commonhead.models;

public enum CallIndicatorType {
    /**
     * First constant, so values()[0] defaults select it.
     */
    None,
    GoodNetwork,
    NetworkWarning,
    NetworkError,
    WebexAssistant,
    RecordingInProgress,
    RecordingPause,
    RoomLock,
    SecureCall,
    AudioState,
    NormalEncryption,
    E2EEncryption,
    AdaptiveStrongSecurity,
    AdaptiveZeroTrustSecurity,
    FedRamp,
    LiveStreaming,
    TranscriptRecorded,
    AiAssistant,
    AINotePaused
}
