package com.daltadex.scf.commonhead.models;

/**
 * 连接状态枚举类型
 */
public enum UCLoginConnectionStatus {
    /**
     * 连接状态未改变
     */
    Unchanged,

    /**
     * 初始化没配置的状态
     */
    NotInitialConfigured,

    /**
     * 不可解决的错误
     */
    UnresolvableError,

    /**
     * 需要凭据
     */
    CredentialsRequired,

    /**
     * 如果需要提示用户注册，则当UC软电话服务的凭据需要刷新时返回
     */
    CredentialsRefreshRequiredWithPrompt,

    /**
     * 当用于获取UC软电话服务的刷新令牌即将过期时返回
     */
    RefreshTokenAboutToExpireWithPrompt,

    /**
     * 需要强制注册软电话设备
     */
    ForceDeviceRegistrationRequired,

    /**
     * 服务器上找不到配置的软电话设备。
     */
    NoDeviceConfigured,

    /**
     * 当尝试连接到UC服务/设备正在进行时返回。
     */
    ConnectionInProgress,

    /**
     * 当UC软电话服务连接好时返回
     */
    Success,
}
