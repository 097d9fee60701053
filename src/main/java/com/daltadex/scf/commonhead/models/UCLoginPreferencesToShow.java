package com.daltadex.scf.commonhead.models;

/** 应显示的UC软电话服务首选项（登录）视图 */
public enum UCLoginPreferencesToShow {
    /**
     * UDS服务器首选项
     */
    UDServerPreferences,

    /**
     * 连接到UC服务正在进行
     */
    ConnectionInProgress,

    /**
     * SSO凭据
     */
    SSOPreferences,

    /**
     * 非SSO凭据
     */
    NonSSOPreferences,
}
