package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first, so its ordinal is 0.
 */
public enum CreatorOrigin {
    Unknown,
    MessageStream,//消息流
    SpaceContent,//space 内容
    Calendar,//日历
}
