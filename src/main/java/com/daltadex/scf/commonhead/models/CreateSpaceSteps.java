package com.daltadex.scf.commonhead.models;

/**
 * Lists of these travel inside CreateSpaceInfo.steps, each written by constant name.
 */
public enum CreateSpaceSteps {
    NameSpace,//提供名称
    SelectParticipant,//选择参与者
    SendFirstMessage,//发出第一条消息
    CelebrateFirstSpace,//第一个space祝贺消息
    Classification,//分类
    Unknown
}
