package com.daltadex.scf.commonhead.models;

/**
 * 超声波配对可能出现的错误
 */
public enum UltrasonicPairingError {
    /**
     * 没有麦克风的错误
     */
    NoMic,

    /**
     * MIC使用错误
     */
    MicInUse,

    /**
     * 音频客户端未运行错误
     */
    AudioClientNotRunning,

    /**
     * 近距离睡眠后音频客户端未运行错误
     */
    AudioClientNotRunningAfterProximitySleep,

    /**
     * MIC录音频率错误
     */
    BadRecordingRate,

    /**
     * 音频格式不支持错误
     */
    UnsupportedFormat,

    /**
     * 不允许独占模式下的错误
     */
    ExclusiveModeNotAllowed,

    /**
     * 音频栈初始化失败的错误
     */
    FailedToInitializeAudioStack,

    /**
     * 音频缓冲区错误
     */
    AudioBufferError,

    /**
     * 空信号错误
     */
    EmptySignal,

    /**
     * 缓冲区未触发错误
     */
    BufferDidntFire,

    /**
     * 音频客户端故障错误
     */
    AudioClientOutOfOrder,


    /**
     * VMware音频客户端未运行错误
     */
    VMwareAudioClientNotRunning,

    /**
     * 虚拟驱动故障错误
     */
    VirtualDriverFailing,

    /**
     * 音频增强错误
     */
    AudioEnhancementsError,

    /**
     * 音频增强注册表错误
     */
    AudioEnhancementsRegistryError,

    /**
     * 空信号问题
     */
    EmptySignalIssue,

    /**
     * 未知错误
     */
    Unknown,
}
