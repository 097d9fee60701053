package com.daltadex.scf.commonhead.models;

/**
 * 冲突类型
 */
public enum MeetingScheduleConflictType {
    /**
     *开启游客入会功能
     */
    EnableAnonymousMeeting,
    /**
     *功能行为与游客入会功能冲突
     */
    EnableFeatureWithAnonymous,
}
