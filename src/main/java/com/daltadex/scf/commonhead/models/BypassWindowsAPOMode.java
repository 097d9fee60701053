package com.daltadex.scf.commonhead.models;

/**
 * Auto is first, so it is the default that values()[0] picks.
 */
public enum BypassWindowsAPOMode
{
    /** 用户自定义（自动） */
    Auto,

    /** 使用windows APO */
    Use,

    /** 跳过windows APO */
    Bypass
}
