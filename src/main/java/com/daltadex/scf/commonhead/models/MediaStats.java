/*
 * Lists 48 statistic identifiers, grouped by the inline comments into resolution, frame rate,
 * codec, video and screen-share metrics, audio metrics, packet counts and video downgrade,
 * followed by Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaStats {
    // Resolution
    SendResolution,
    SendScreenShareResolution,
    ReceiveResolution,
    ReceiveScreenShareResolution,
    // Frame Rate
    SendFrameRate,
    SendFrameRate_ScreenShare,
    ReceiveFrameRate,
    ReceiveFrameRate_ScreenShare,
    // Codec
    SendCodec_ScreenShare,
    ReceiveCodec_ScreenShare,
    // Video Statistics
    SendBitRate_Video,
    SendBitRate_ScreenShare,
    ReceiveBitRate_Video,
    ReceiveBitRate_ScreenShare,
    SendLossRatio_Video,
    SendLossRatio_ScreenShare,
    ReceiveLossRatio_Video,
    ReceiveLossRatio_ScreenShare,
    SendRTT_Video,
    SendRTT_ScreenShare,
    SendJitter_Video,
    SendJitter_ScreenShare,
    ReceiveJitter_Video,
    ReceiveJitter_ScreenShare,
    SendTransport_Video,
    SendTransport_ScreenShare,
    ReceiveTransport_Video,
    ReceiveTransport_ScreenShare,
    // Audio Statistics
    SendAudioCodec,
    ReceiveAudioCodec,
    SendBitRate_Audio,
    ReceiveBitRate_Audio,
    SendLossRatio_Audio,
    ReceiveLossRatio_Audio,
    SendRTT_Audio,
    SendJitter_Audio,
    ReceiveJitter_Audio,
    SendTransport_Audio,
    ReceiveTransport_Audio,
    // Packets Info
    PacketsSent_Audio,
    PacketsReceived_Audio,
    PacketsSent_Video,
    PacketsReceived_Video,
    PacketsSent_Screen,
    PacketsReceived_Screen,
    // Video Downgrade Info
    RemoteVideoDowngrade,
    LocalVideoDowngrade,
    /**
     * values() returns constants in declared order, making Unknown index 47; inserting a constant
     * anywhere above shifts the ordinal of every constant after it.
     */
    Unknown
}
