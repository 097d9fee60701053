package com.daltadex.scf.commonhead.models;

/**
 * 音频切换操作的枚举类型
 */
public enum SwitchAudioOpertation {
    /**
     * 未定义的音频切换操作
     */
    None,

    /**
     * 无音频到电脑音频连接
     */
    NoAudioToComputerAudio,

    /**
     * 无音频到拨入连接
     */
    NoAudioToCallIn,

    /**
     * 无音频到Call-Me连接
     */
    NoAudioToCallMe,

    /**
     * Computer-audio到无音频连接
     */
    ComputerAudioToNoAudio,

    /**
     * Computer-audio-to-Call-In音频连接
     */
    ComputerAudioToCallIn,

    /**
     * 电脑音频到Call-Me音频连接
     */
    ComputerAudioToCallMe,

    /**
     * Call-Me到无音频连接
     */
    CallMeToNoAudio,

    /**
     * Call-me-to-computer音频连接
     */
    CallMeToComputerAudio,

    /**
     * Call-In到无音频连接
     */
    CallInToNoAudio,

    /**
     * 拨入到电脑音频连接
     */
    CallInToComputerAudio,
}
