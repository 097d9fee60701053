/*
 * Lists ten actions: reporting a microphone or speaker as available, unavailable or faulty,
 * reporting a missing microphone permission, clearing either fault, and Unknown.
 */
package com.daltadex.scf.commonhead.models;

/**
 * 音频设备状态变化的错误行为
 */
public enum AudioDeviceErrorAction {
    /**
     * Declared first, so its ordinal is 0.
     */
    Unknown,
    /**
     * 上报麦克风音频设备可用
     */
    MicrophoneAvailable,
    /**
     * 上报麦克风音频设备不可用
     */
    MicrophoneNotAvailable,
    /**
     * 上报麦克风音频设备故障
     */
    MicrophoneError,
    /**
     * 上报无麦克风权限
     */
    MicrophoneNoPermission,
    /**
     * 上报扬声器音频设备可用
     */
    SpeakerAvailable,
    /**
     * 上报扬声器音频设备不可用
     */
    SpeakerNotAvailable,
    /**
     * 上报扬声器音频设备故障
     */
    SpeakerError,
    /**
     * 清除麦克风故障
     */
    ClearMicrophoneError,
    /**
     * 清除扬声器故障
     */
    ClearSpeakerError,
}
