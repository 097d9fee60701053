package com.daltadex.scf.commonhead.models;

/** 支持的第三方SSO提供程序的枚举类型 */
public enum ThirdPartySSOProvider {
    /**
     * 不适用（非第三方SSO）
     */
    NA,

    /**
     * Google SSO提供商
     */
    Google,

    /**
     * 脸谱网SSO提供者
     */
    Facebook,

    /**
     * O365 SSO供应商
     */
    O365,
}
