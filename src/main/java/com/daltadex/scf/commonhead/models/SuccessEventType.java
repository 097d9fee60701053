package com.daltadex.scf.commonhead.models;

/**
 * 定义事件类型: 成功快照 事件类型 枚举列表
 */
public enum SuccessEventType {

    /**
     * Unknown is first, at ordinal zero in values().
     */
    Unknown,

    BecomePresenter,

    CanUpdateVirtualBackground,
}
