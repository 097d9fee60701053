package com.daltadex.scf.commonhead.models;

/**
 * UC登录连接的操作信息枚举类型
 */
public enum UCLoginConnectionAction {
    /**
     * 无操作
     */
    None,

    /**
     * 重新连接UC服务
     */
    Reconnect,

    /**
     * 强制注册软电话设备
     * 与提示用户强制注册软电话设备的情况有关。
     */
    ForceRegistration,

    /**
     * 打开新的会话
     */
    NewSession,

    /**
     * Open settings to update UC credentials
     */
    OpenSettings,

    /**
     * 显示“初始登录”页
     */
    InitialSignIn,

    /**
     * Launch Health Checker
     */
    HealthChecker,

    /**
     * Switch to registered softphone device
     */
    SwitchToSoftphone,
}
