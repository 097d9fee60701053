package com.daltadex.scf.commonhead.models;

/** UC登录的类型  */
public enum UCLoginType {

    /**
     * 未确定的登录类型（默认值）
     */
    Undetermined,

    /**
     * SSO
     */
    SSO,

    /**
     * 非SSO
     */
    NonSSO,
}
