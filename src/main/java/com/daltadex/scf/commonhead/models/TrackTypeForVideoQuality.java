package com.daltadex.scf.commonhead.models;

/**
 * 视频质量对应的轨道类型枚举
 */
public enum TrackTypeForVideoQuality {
    /**
     * 不为视频定义
     */
    None,

    /**
     * 远程主视频
     */
    Remote,

    /**
     * 远程辅助视频
     */
    RemoteAux
}
