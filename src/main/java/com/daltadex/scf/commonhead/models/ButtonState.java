package com.daltadex.scf.commonhead.models;

/**
 * Button State
 */
public enum ButtonState
{
    /** 无状态 */
    None,

    /** 开 */
    On,

    /** 关 */
    Off,

    /** 中间状态 */
    Transitioning,

    /** 连接音频按钮 */
    ConnectAudio,

    /** 混合 */
    Mixed,
}
